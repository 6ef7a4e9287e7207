/*
 * Holds the dialog_select_photo_layout root and its three text views. inflate creates the tree and
 * bind finds the text views by id; a missing one stops binding with a NullPointerException naming
 * its id.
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

import com.novel.jalvilia.R;

public final class DialogSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetPic;

  @NonNull
  public final TextView tvTakePhone;

  public DialogSelectPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGetPic, @NonNull TextView tvTakePhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGetPic = tvGetPic;
    this.tvTakePhone = tvTakePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_cancel, tv_get_pic, tv_take_phone, and the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_pic;
      TextView tvGetPic = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPic == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView tvTakePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogSelectPhotoLayoutBinding((LinearLayout) rootView, tvCancel, tvGetPic,
          tvTakePhone);
    }
    // getResourceName maps the failing int id to its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
