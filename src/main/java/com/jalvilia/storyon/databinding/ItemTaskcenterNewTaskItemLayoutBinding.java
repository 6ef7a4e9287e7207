/*
 * Binds the views of a new-task list item: a RelativeLayout root holding a state icon, two text
 * views and three plain views. The one-argument inflate delegates to the three-argument form with
 * no parent, which inflates the layout and passes its root to bind. bind looks up six children in
 * a fixed order and builds the binding only if all are found; otherwise it throws. Fields are
 * final and set only in the constructor, so a binding points at the same views for its whole
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemTaskcenterNewTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTaskState;

  @NonNull
  public final TextView tvNewTaskGold;

  @NonNull
  public final TextView tvNewTaskName;

  @NonNull
  public final View vLeftNewTask;

  @NonNull
  public final View vNewTaskTriangle;

  @NonNull
  public final View vRightNewTask;

  /**
   * Stores the given views as they are without checking them; bind is the path that ensures none
   * is null before calling here.
   */
  public ItemTaskcenterNewTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold,
      @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask, @NonNull View vNewTaskTriangle,
      @NonNull View vRightNewTask) {
    this.rootView = rootView;
    this.ivNewTaskState = ivNewTaskState;
    this.tvNewTaskGold = tvNewTaskGold;
    this.tvNewTaskName = tvNewTaskName;
    this.vLeftNewTask = vLeftNewTask;
    this.vNewTaskTriangle = vNewTaskTriangle;
    this.vRightNewTask = vRightNewTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView gives the same tree as attaching directly,
    // but it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_taskcenter_new_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the earliest one,
      // starting with iv_new_task_state, appears in the message.
      id = R.id.iv_new_task_state;
      ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskState == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskName == null) {
        break missingId;
      }

      id = R.id.v_left_new_task;
      View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vRightNewTask == null) {
        break missingId;
      }

      return new ItemTaskcenterNewTaskItemLayoutBinding((RelativeLayout) rootView, ivNewTaskState,
          tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
    }
    // getResourceName yields the package-qualified name, in the form
    // package:id/v_new_task_triangle, which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
