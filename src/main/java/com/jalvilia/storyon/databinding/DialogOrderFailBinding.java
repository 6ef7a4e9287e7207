/*
 * Binds the order-failure dialog layout to typed fields. The inflate methods build the view tree
 * and hand it to bind, which looks up the two text views by id. The root view fills both rootView
 * and containerLayout, so those two fields hold the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogOrderFailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView typeText;

  public DialogOrderFailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView okText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.okText = okText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent
    // only supplies layout parameters until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_order_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderFailBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each break skips the return and lands on the error path with id still set to the lookup that
    // failed. For example, if tv_ok is found but tv_type is not, the message names tv_type.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException before any child lookup.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new DialogOrderFailBinding((RelativeLayout) rootView, containerLayout, okText,
          typeText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
