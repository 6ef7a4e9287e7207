/*
 * Binds dialog_error_rewarded_complaint_layout to a LinearLayout root that holds a nested
 * LinearLayout and one TextView. inflate builds the tree and passes it to bind, which looks the
 * two children up in order and throws NullPointerException naming the first id it cannot find.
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

public final class DialogErrorRewardedComplaintLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final TextView cancelDialogText;

  public DialogErrorRewardedComplaintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintLayout, @NonNull TextView cancelDialogText) {
    this.rootView = rootView;
    this.complaintLayout = complaintLayout;
    this.cancelDialogText = cancelDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the new root; the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_complaint_layout, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ll_complaint is looked up first, so when both views are absent the message names
    // ll_complaint, not tv_cancle_dialog.
    missingId: {
      id = R.id.ll_complaint;
      // The cast throws ClassCastException if the view under this id is not a LinearLayout.
      LinearLayout complaintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView cancelDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      return new DialogErrorRewardedComplaintLayoutBinding((LinearLayout) rootView,
          complaintLayout, cancelDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
