/*
 * Holds typed references to the views of the dialog_card_pop_sign_success layout, read with the
 * same ids and view types as DialogCardPopBinding. These are a close ImageView, the rl_cover
 * RelativeLayout and two TextViews under a LinearLayout root. Inflation defers to bind, which
 * throws a NullPointerException naming the first id it fails to find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogCardPopSignSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  /**
   * The view found under rl_cover must be a RelativeLayout or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout cover;

  @NonNull
  public final TextView originalInfo;

  @NonNull
  public final TextView send;

  public DialogCardPopSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container,
      @NonNull RelativeLayout cover, @NonNull TextView originalInfo, @NonNull TextView send) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.cover = cover;
    this.originalInfo = originalInfo;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView call below.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_card_pop_sign_success, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root has already been added. A missing view
    // then throws with the root left inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = com.novel.jalvilia.R.id.rl_cover;
      RelativeLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_original_info;
      TextView originalInfo = ViewBindings.findChildViewById(rootView, id);
      if (originalInfo == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Every lookup succeeded. The constructor stores the references as given, with container the
      // same object as the root.
      return new DialogCardPopSignSuccessBinding((LinearLayout) rootView, closeButton, container,
          cover, originalInfo, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
