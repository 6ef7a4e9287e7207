/*
 * Binds the item_chaper_list layout, whose root is a RelativeLayout, to named fields for a lock
 * image, a chapter-name text view and a line view. The inflate overloads build the tree and
 * delegate to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing. rlChapter and rootView refer to the same object.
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

public final class ItemChaperListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final TextView tvChaptername;

  @NonNull
  public final View vLineBook;

  public ItemChaperListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull RelativeLayout rlChapter, @NonNull TextView tvChaptername, @NonNull View vLineBook) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.rlChapter = rlChapter;
    this.tvChaptername = tvChaptername;
    this.vLineBook = vLineBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional addView afterwards makes bind see the item's own root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_chaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaperListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception after the labeled block names the
    // missing view, for instance iv_lock when it is the first to fail.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // No lookup happens here: rlChapter is simply the root. findChildViewById searches only the
      // root's children, never the root itself. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlChapter = (RelativeLayout) rootView;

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

      return new ItemChaperListBinding((RelativeLayout) rootView, ivLock, rlChapter, tvChaptername,
          vLineBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
