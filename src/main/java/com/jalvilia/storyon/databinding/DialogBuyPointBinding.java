/*
 * Holds typed references to the views of the dialog_buy_point layout: the LinearLayout root, two
 * ImageViews, a RecyclerView and four TextViews. Inflation always goes through bind, which
 * resolves each child by id and throws an exception naming the first one it cannot find. Ids are
 * read from three different R classes, the unqualified import and two written in full, so each id
 * must exist in the R class that bind uses for it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.R;

public final class DialogBuyPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child. bind sets this to the root view itself, so container and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ktvRecyclerview;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMyJifen;

  @NonNull
  public final TextView tvMyJifen2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in a different order from the field declarations (icon and ivClose before
   * container), so callers must follow this signature rather than the field order.
   */
  public DialogBuyPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivClose, @NonNull LinearLayout container,
      @NonNull RecyclerView ktvRecyclerview, @NonNull TextView tvAuthor,
      @NonNull TextView tvMyJifen, @NonNull TextView tvMyJifen2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.ivClose = ivClose;
    this.ktvRecyclerview = ktvRecyclerview;
    this.tvAuthor = tvAuthor;
    this.tvMyJifen = tvMyJifen;
    this.tvMyJifen2 = tvMyJifen2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from a fully qualified R class, while the unqualified R in this file is
    // the imported one used for the icon id.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_buy_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: icon, close, list, then the four text views. That order
      // decides which id the exception reports when several are missing.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.belsavan.easyad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is taken as the container directly. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = com.belsavan.easyad.R.id.recycler_view;
      RecyclerView ktvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ktvRecyclerview == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_my_jifen;
      TextView tvMyJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJifen == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_my_jifen2;
      TextView tvMyJifen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJifen2 == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogBuyPointBinding((LinearLayout) rootView, icon, ivClose, container,
          ktvRecyclerview, tvAuthor, tvMyJifen, tvMyJifen2, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
