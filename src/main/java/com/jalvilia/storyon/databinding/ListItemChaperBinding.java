/*
 * Holds typed references to a row of the list_item_chaper layout: a lock icon, a chapter-name text
 * view and a divider view under a RelativeLayout root. inflate inflates the row and passes its
 * root to bind. bind looks up the three children in a fixed order and either builds the holder or
 * throws naming the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ListItemChaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvChaptername;

  @NonNull
  public final View vLineBook;

  public ListItemChaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull TextView tvChaptername, @NonNull View vLineBook) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvChaptername = tvChaptername;
    this.vLineBook = vLineBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToParent false and then added with addView, so bind receives
    // the row itself. attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.list_item_chaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChaperBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if iv_lock and tv_chaptername exist but v_line_book is missing, the message
    // names v_line_book.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_chaptername;
      TextView tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.v_line_book;
      View vLineBook = ViewBindings.findChildViewById(rootView, id);
      if (vLineBook == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here.
      return new ListItemChaperBinding((RelativeLayout) rootView, ivLock, tvChaptername,
          vLineBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
