/*
 * Holds typed references to the views of the dialog_card_pop layout: the LinearLayout root, a
 * close ImageView, a RelativeLayout and two TextViews. Callers either inflate through one of the
 * overloads or call bind on an existing view. Both paths end in bind, which returns a binding only
 * when every looked-up id is present under the root.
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

public final class DialogCardPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids. This one is found under iv_close, cover under
   * rl_cover, originalInfo under tv_original_info and send under tv_send.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout cover;

  @NonNull
  public final TextView originalInfo;

  @NonNull
  public final TextView send;

  public DialogCardPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout container, @NonNull RelativeLayout cover,
      @NonNull TextView originalInfo, @NonNull TextView send) {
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
  public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified R class, whereas the close button's id comes from
    // the one imported at the top.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_card_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root itself, cast here between lookups. If the root is not a
      // LinearLayout, this throws ClassCastException once iv_close has been found.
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

      return new DialogCardPopBinding((LinearLayout) rootView, closeButton, container, cover,
          originalInfo, send);
    }
    // Reached only through a break. The id left by the failed lookup is turned into its resource
    // name; for example, it is rl_cover when iv_close is found but the cover is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
