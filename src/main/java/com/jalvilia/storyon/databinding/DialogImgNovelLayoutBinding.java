/*
 * Binds the dialog_img_novel_layout layout, whose RelativeLayout root holds one required
 * ImageView. Instead of a labeled block, bind checks its single child directly and throws at once
 * if it is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogImgNovelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Not a separate child: bind fills this field with the root itself, so rootView and rlImg refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout rlImg;

  public DialogImgNovelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img_novel_layout, parent, false);
    // Adding by hand after a non-attaching inflate keeps the value passed to bind the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding bind(@NonNull View rootView) {
    ImageView iv_img = ViewBindings.findChildViewById(rootView, R.id.iv_img);
    if (iv_img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
    RelativeLayout rl_img = (RelativeLayout) rootView;

    return new DialogImgNovelLayoutBinding((RelativeLayout) rootView, iv_img, rl_img);
  }
}
