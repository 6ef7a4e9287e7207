/*
 * Binds the dialog_guide_task_info_list_layout layout, collecting eight required children under a
 * RelativeLayout root: two ImageViews, two nested RelativeLayouts, a RecyclerView, two TextViews
 * and a plain View. Inflation always ends in bind, which checks the children in field order and
 * fails on the first absent one. Because every field is final and filled only after all lookups
 * succeed, a binding that exists holds all eight views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogGuideTaskInfoListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTaskDialog;

  @NonNull
  public final ImageView ivTaskGold;

  /**
   * Typed as RelativeLayout, so the view with id ll_task_gold must be a RelativeLayout or a
   * subclass, since the lookup result is assigned to this type.
   */
  @NonNull
  public final RelativeLayout llTaskGold;

  @NonNull
  public final RelativeLayout llTaskTop;

  @NonNull
  public final RecyclerView srvTaskList;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final View vTaskCenter;

  public DialogGuideTaskInfoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTaskDialog, @NonNull ImageView ivTaskGold,
      @NonNull RelativeLayout llTaskGold, @NonNull RelativeLayout llTaskTop,
      @NonNull RecyclerView srvTaskList, @NonNull TextView tvTaskGold,
      @NonNull TextView tvTaskTip, @NonNull View vTaskCenter) {
    this.rootView = rootView;
    this.ivCloseTaskDialog = ivCloseTaskDialog;
    this.ivTaskGold = ivTaskGold;
    this.llTaskGold = llTaskGold;
    this.llTaskTop = llTaskTop;
    this.srvTaskList = srvTaskList;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTip = tvTaskTip;
    this.vTaskCenter = vTaskCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() somewhere before it
    // is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned view the layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.dialog_guide_task_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a later view is reported as missing only if all earlier
      // ones were found; the message names the first absent id, never all of them.
      id = R.id.iv_close_task_dialog;
      ImageView ivCloseTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTaskDialog == null) {
        break missingId;
      }

      id = R.id.iv_task_gold;
      ImageView ivTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_gold;
      RelativeLayout llTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      RelativeLayout llTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.srv_task_list;
      RecyclerView srvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.v_task_center;
      // Declared as a plain View, so any widget type under v_task_center satisfies this lookup.
      View vTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTaskCenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogGuideTaskInfoListLayoutBinding((RelativeLayout) rootView, ivCloseTaskDialog,
          ivTaskGold, llTaskGold, llTaskTop, srvTaskList, tvTaskGold, tvTaskTip, vTaskCenter);
    }
    // Example: if only srv_task_list is absent, the first four lookups succeed, id is left at
    // srv_task_list, and the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
