/*
 * Binds the dialog_app_popup_layout tree into a holder of its LinearLayout root, a background
 * ImageView and a close ImageView. inflate creates the tree and calls bind, which resolves the two
 * images by id and fails on the first one absent. llContentLayout is the root itself, not a child
 * looked up by id, so the holder keeps two references to that one view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogAppPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView redpacketClose;

  public DialogAppPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopupBg,
      @NonNull LinearLayout llContentLayout, @NonNull ImageView redpacketClose) {
    this.rootView = rootView;
    this.ivPopupBg = ivPopupBg;
    this.llContentLayout = llContentLayout;
    this.redpacketClose = redpacketClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView step; parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_app_popup_layout, parent, false);
    // Asking to attach without a parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      // The root is cast before redpacket_close is checked, so a root of another type throws
      // ClassCastException here rather than reporting a missing view.
      LinearLayout llContentLayout = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      return new DialogAppPopupLayoutBinding((LinearLayout) rootView, ivPopupBg, llContentLayout,
          redpacketClose);
    }
    // id is iv_popup_bg or redpacket_close, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
