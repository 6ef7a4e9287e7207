/*
 * Inflates R.layout.dialog_paid_points_layout and keeps its LinearLayout root and six child views
 * as final fields. Either inflate overload hands the new root to bind. bind looks up the six ids
 * in field order and throws NullPointerException with the resource name of the first id not found.
 * The root appears only as rootView; there is no container alias.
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

public final class DialogPaidPointsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * This is a LinearLayout found below the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llBgPaidPoints;

  /**
   * bind ties this field to the id tv_complet_task_earn_point, so the layout must carry that id
   * exactly as written.
   */
  @NonNull
  public final TextView tvCompletTaskEarnPoint;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvNeedPoint;

  @NonNull
  public final TextView tvPaidPointsTip;

  /**
   * Stores the views as given, without checks. bind is what guarantees that each was found.
   */
  public DialogPaidPointsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llBgPaidPoints,
      @NonNull TextView tvCompletTaskEarnPoint, @NonNull TextView tvMyPoint,
      @NonNull TextView tvNeedPoint, @NonNull TextView tvPaidPointsTip) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llBgPaidPoints = llBgPaidPoints;
    this.tvCompletTaskEarnPoint = tvCompletTaskEarnPoint;
    this.tvMyPoint = tvMyPoint;
    this.tvNeedPoint = tvNeedPoint;
    this.tvPaidPointsTip = tvPaidPointsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paid_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if tv_my_point and
      // tv_need_point are both absent, only tv_my_point is reported.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_bg_paid_points;
      LinearLayout llBgPaidPoints = ViewBindings.findChildViewById(rootView, id);
      if (llBgPaidPoints == null) {
        break missingId;
      }

      id = R.id.tv_complet_task_earn_point;
      TextView tvCompletTaskEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletTaskEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_need_point;
      TextView tvNeedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPoint == null) {
        break missingId;
      }

      id = R.id.tv_paid_points_tip;
      TextView tvPaidPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPointsTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups, so a root of another type with every id
      // present ends in ClassCastException.
      return new DialogPaidPointsLayoutBinding((LinearLayout) rootView, ivCloseDialog,
          llBgPaidPoints, tvCompletTaskEarnPoint, tvMyPoint, tvNeedPoint, tvPaidPointsTip);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
