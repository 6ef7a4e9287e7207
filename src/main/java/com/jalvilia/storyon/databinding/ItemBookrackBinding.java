/*
 * Binds the item_bookrack layout: a LinearLayout root holding a RoundImageView, an ImageView and a
 * TextView. bind looks up those three children by id and casts the root. The root is then stored
 * twice, as rootView and as root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemBookrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The same object as rootView when created by bind, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBookname;

  public ItemBookrackBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView bookpicIv,
      @NonNull ImageView ivDownload, @NonNull LinearLayout root, @NonNull TextView tvBookname) {
    this.rootView = rootView;
    this.bookpicIv = bookpicIv;
    this.ivDownload = ivDownload;
    this.root = root;
    this.tvBookname = tvBookname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Only addView below attaches, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookrackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // This cast sits between the lookups. If bookpic_iv and iv_download exist but the root is
      // not a LinearLayout, the call throws ClassCastException before tv_bookname is ever checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      return new ItemBookrackBinding((LinearLayout) rootView, bookpicIv, ivDownload, root,
          tvBookname);
    }
    // Turns the stored id into its resource name and throws an unchecked NullPointerException
    // naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
