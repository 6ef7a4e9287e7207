/*
 * Holds typed references to the views of the dialog_clear_message layout, a LinearLayout root with
 * three TextViews. bind looks up cancel_tv through the imported R class and the other two ids
 * through the fully qualified one. It returns the binding only when all three exist.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogClearMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogClearMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
    // Fields are only assigned here and are final, so a binding always refers to the views it was
    // built with.
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_clear_message, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing cancel_tv is reported even if the other two views are also
      // missing.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogClearMessageBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
