/*
 * Binds the item_taskcenter_time_limited_task_item_layout layout to a RelativeLayout root plus
 * fifteen named children. Both inflate overloads funnel into bind, and bind can also be used on a
 * view that is already inflated. bind checks each child id in turn and builds the binding only if
 * every one resolves. The first id that does not resolve becomes the text of a
 * NullPointerException. The constructor sets every field once, so the references cannot change
 * afterwards.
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

public final class ItemTaskcenterTimeLimitedTaskItemLayoutBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind obtains it by casting its argument.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.iv_task_item_down before any other child.
   */
  @NonNull
  public final ImageView taskItemDownIcon;

  /**
   * Looked up under R.id.ll_down; it is the second check here, right after the icon.
   */
  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final RelativeLayout taskGoldLayout;

  @NonNull
  public final RelativeLayout taskItemNameLayout;

  @NonNull
  public final RelativeLayout taskItemNumLayout;

  /**
   * Hour, minute and second fields map to tv_countdown_hour, tv_countdown_min and
   * tv_countdown_sec, and each is mandatory for bind to succeed.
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
   * Generic View from R.id.v_item_bottom_line; its absence is the last failure bind can report.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Assigns the arguments without validation; the non-null guarantee comes from bind's lookups.
   */
  public ItemTaskcenterTimeLimitedTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView taskItemDownIcon, @NonNull LinearLayout llDown,
      @NonNull RelativeLayout taskGoldLayout, @NonNull RelativeLayout taskItemNameLayout,
      @NonNull RelativeLayout taskItemNumLayout, @NonNull TextView countdownHourText,
      @NonNull TextView countdownMinText, @NonNull TextView countdownSecText,
      @NonNull TextView taskItemDoText, @NonNull TextView taskItemGoldText,
      @NonNull TextView taskItemInfoText, @NonNull TextView taskItemNameText,
      @NonNull TextView taskItemTagText, @NonNull TextView taskTimeText, @NonNull View bottomLineView) {
    this.rootView = rootView;
    this.taskItemDownIcon = taskItemDownIcon;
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
   * The root is inflated standalone: no container supplies layout params, and nothing attaches it.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so pass a container whenever
   * attaching.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because attachment is done by the
    // explicit addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.item_taskcenter_time_limited_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup so that breaking out leaves it on the child that was
    // not found. For instance, if only tv_task_item_tag is missing, the thirteen earlier lookups
    // pass, id becomes R.id.tv_task_item_tag, and the null result breaks out with that value.
    missingId: {
      id = R.id.iv_task_item_down;
      ImageView taskItemDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskItemDownIcon == null) {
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

      // Runs only after all fifteen lookups succeed; casting throws ClassCastException when the
      // root view is not a RelativeLayout.
      return new ItemTaskcenterTimeLimitedTaskItemLayoutBinding((RelativeLayout) rootView,
          taskItemDownIcon, llDown, taskGoldLayout, taskItemNameLayout, taskItemNumLayout,
          countdownHourText, countdownMinText, countdownSecText, taskItemDoText, taskItemGoldText,
          taskItemInfoText, taskItemNameText, taskItemTagText, taskTimeText, bottomLineView);
    }
    // Converts the numeric id into its package:type/name form for the exception text. When several
    // views are absent, only the earliest in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
