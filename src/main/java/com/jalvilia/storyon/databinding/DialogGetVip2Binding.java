/*
 * Binds dialog_get_vip2 to a LinearLayout root with cancel, title and ok TextViews. inflate builds
 * the tree and calls bind, which checks cancel_tv, dialog_title_tv and ok_tv in that order and
 * throws NullPointerException naming the first one it cannot find.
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

/**
 * Binds dialog_get_vip2. The imported R is com.belsavan.easyad.R, so the layout and the title and ok
 * ids are qualified with com.novel.jalvilia.R.
 */
public final class DialogGetVip2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView okText;

  public DialogGetVip2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView dialogTitleText, @NonNull TextView okText) {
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
  public static DialogGetVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root; a non-null parent only lends its
    // layout params.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_get_vip2, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetVip2Binding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the break always leaves it at the view that
    // was not found; with dialog_title_tv and ok_tv both absent, the message names
    // dialog_title_tv.
    missingId: {
      // cancel_tv comes from com.belsavan.easyad.R. The lookup finds the view only if that int equals
      // the id used in dialog_get_vip2.
      id = R.id.cancel_tv;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.dialog_title_tv;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.ok_tv;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of dialog_get_vip2 is not a
      // LinearLayout.
      return new DialogGetVip2Binding((LinearLayout) rootView, cancelText, dialogTitleText, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
