/*
 * Inflates R.layout.dialog_new_task_tips_layout and keeps five child views of its RelativeLayout
 * root as final fields. Either inflate overload ends in bind. bind looks up the five ids in the
 * same order as the fields and throws NullPointerException naming the first id it cannot find. The
 * root is kept only as rootView; there is no separate container field.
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

import com.novel.jalvilia.R;

public final class DialogNewTaskTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final LinearLayout llDoIt;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final TextView tvOpen;

  /**
   * Accepts any views without checking them. Only bind confirms they were found under the root.
   */
  public DialogNewTaskTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned,
      @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only supplies layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_new_task_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several are missing.
      // For example, if tv_mute_tip and tv_open are both absent, the message names tv_mute_tip.
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout llDoIt = ViewBindings.findChildViewById(rootView, id);
      if (llDoIt == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only type check on the root, and it runs after all five
      // lookups. A root of another type with every id present therefore ends in
      // ClassCastException, not in the missing-view error.
      return new DialogNewTaskTipsLayoutBinding((RelativeLayout) rootView, ivDlgClose, llDoIt,
          tvBeingBanned, tvMuteTip, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
