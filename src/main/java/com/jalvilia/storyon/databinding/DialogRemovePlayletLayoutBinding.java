/*
 * Binds the title, cancel and OK text views of dialog_remove_playlet_layout to fields. inflate
 * builds the tree and hands its root to bind. bind resolves each view by id and throws, naming the
 * view, at the first one it cannot find.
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

public final class DialogRemovePlayletLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView okText;

  public DialogRemovePlayletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView dialogTitleText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dialogTitleText = dialogTitleText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the fully qualified com.novel.jalvilia.R, not from the R imported
    // in this file; cancel_tv below is read from the imported one.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_remove_playlet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePlayletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failure message names the first absent view of
    // cancel_tv, dialog_title_tv and ok_tv, checked in that order.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.dialog_title_tv;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.ok_tv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRemovePlayletLayoutBinding((LinearLayout) rootView, cancelText,
          dialogTitleText, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
