/*
 * Holds typed references to the views of the dialog_card_compose_success layout: a LinearLayout
 * root, one ImageView and two TextViews. The inflate overloads create the tree and defer to bind,
 * which checks that each required child exists before constructing the binding.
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

public final class DialogCardComposeSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView redpacketClose;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  public DialogCardComposeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView redpacketClose,
      @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.redpacketClose = redpacketClose;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardComposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardComposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_compose_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardComposeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, matching the value already stored in container.
      return new DialogCardComposeSuccessBinding((LinearLayout) rootView, container,
          redpacketClose, tvLook, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
