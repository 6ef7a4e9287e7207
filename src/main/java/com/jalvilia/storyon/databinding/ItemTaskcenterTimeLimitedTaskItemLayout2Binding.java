/*
 * Wraps one inflated copy of the item_taskcenter_time_limited_task_item_layout2 layout and keeps
 * final references to its root RelativeLayout and sixteen child views. Callers get an instance in
 * one of two ways: from either inflate overload, which always ends by calling bind, or by calling
 * bind on a view tree they already have. bind looks up each child by resource id in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find. The constructor sets every field once, so a binding keeps pointing at the
 * same view tree for its whole life.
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

public final class ItemTaskcenterTimeLimitedTaskItemLayout2Binding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this same object, and bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.iv_task_item_down, the first id bind checks.
   */
  @NonNull
  public final ImageView taskItemDownIcon;

  /**
   * Found under R.id.ll, the second id bind checks.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final RelativeLayout taskGoldLayout;

  @NonNull
  public final RelativeLayout taskItemNameLayout;

  @NonNull
  public final RelativeLayout taskItemNumLayout;

  /**
   * The three countdown fields come from tv_countdown_hour, tv_countdown_min and tv_countdown_sec,
   * and bind requires all three to be present.
   */
  @NonNull
  public final TextView countdownHourText;

  @NonNull
  public final TextView countdownMinText;

  @NonNull
  public final TextView countdownSecText;

  @NonNull
  public final TextView taskItemDoText;

  @NonNull
  public final TextView taskItemGoldText;

  @NonNull
  public final TextView taskItemInfoText;

  @NonNull
  public final TextView taskItemNameText;

  @NonNull
  public final TextView taskItemTagText;

  @NonNull
  public final TextView taskTimeText;

  /**
   * Plain View found under R.id.v_item_bottom_line, the last id bind checks.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that makes sure
   * each one was found before calling this.
   */
  public ItemTaskcenterTimeLimitedTaskItemLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView taskItemDownIcon, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDown, @NonNull RelativeLayout taskGoldLayout,
      @NonNull RelativeLayout taskItemNameLayout, @NonNull RelativeLayout taskItemNumLayout,
      @NonNull TextView countdownHourText, @NonNull TextView countdownMinText,
      @NonNull TextView countdownSecText, @NonNull TextView taskItemDoText,
      @NonNull TextView taskItemGoldText, @NonNull TextView taskItemInfoText,
      @NonNull TextView taskItemNameText, @NonNull TextView taskItemTagText,
      @NonNull TextView taskTimeText, @NonNull View bottomLineView) {
    this.rootView = rootView;
    this.taskItemDownIcon = taskItemDownIcon;
    this.llContainer = llContainer;
    this.llDown = llDown;
    this.taskGoldLayout = taskGoldLayout;
    this.taskItemNameLayout = taskItemNameLayout;
    this.taskItemNumLayout = taskItemNumLayout;
    this.countdownHourText = countdownHourText;
    this.countdownMinText = countdownMinText;
    this.countdownSecText = countdownSecText;
    this.taskItemDoText = taskItemDoText;
    this.taskItemGoldText = taskItemGoldText;
    this.taskItemInfoText = taskItemInfoText;
    this.taskItemNameText = taskItemNameText;
    this.taskItemTagText = taskItemTagText;
    this.taskTimeText = taskTimeText;
    this.bottomLineView = bottomLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.item_taskcenter_time_limited_task_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id in the outer variable before its lookup, so a break leaves id equal
    // to the failing resource. For example, if tv_countdown_min is absent, the hour lookup
    // succeeds, id becomes R.id.tv_countdown_min, the lookup returns null, and control jumps past
    // the block.
    missingId: {
      id = R.id.iv_task_item_down;
      ImageView taskItemDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskItemDownIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.rl_task_gold;
      RelativeLayout taskGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskGoldLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_item_name;
      RelativeLayout taskItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskItemNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_item_num;
      RelativeLayout taskItemNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskItemNumLayout == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView countdownHourText = ViewBindings.findChildViewById(rootView, id);
      if (countdownHourText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView countdownMinText = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sec;
      TextView countdownSecText = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_do;
      TextView taskItemDoText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemDoText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_gold;
      TextView taskItemGoldText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemGoldText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_info;
      TextView taskItemInfoText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemInfoText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_name;
      TextView taskItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemNameText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_tag;
      TextView taskItemTagText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemTagText == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.v_item_bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemTaskcenterTimeLimitedTaskItemLayout2Binding((RelativeLayout) rootView,
          taskItemDownIcon, llContainer, llDown, taskGoldLayout, taskItemNameLayout,
          taskItemNumLayout, countdownHourText, countdownMinText, countdownSecText, taskItemDoText,
          taskItemGoldText, taskItemInfoText, taskItemNameText, taskItemTagText, taskTimeText,
          bottomLineView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // check order decides which name appears when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
