/*
 * Binds the item_taskcenter_time_limited_task_layout layout: a RelativeLayout root holding
 * thirteen children, including two RecyclerViews, several RelativeLayout sections and four
 * TextViews. An instance comes from inflate, which always delegates to bind, or from bind applied
 * to an existing view. bind requires every listed child to be found and throws on the first
 * missing id. The binding only holds references; it does not set adapters, layout managers or text
 * on any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemTaskcenterTimeLimitedTaskLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts its argument to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from R.id.ll, the first id bind checks.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout newUserTaskLayout;

  @NonNull
  public final RelativeLayout newUserTaskOneLayout;

  @NonNull
  public final RelativeLayout taskItemNumLayout;

  @NonNull
  public final RelativeLayout taskItemTopLayout;

  @NonNull
  public final RelativeLayout timeTaskLayout;

  /**
   * limitedTaskList and newUserTaskList come from rv_limited_task and rv_new_user_task; each is
   * found before any TextView lookup.
   */
  @NonNull
  public final RecyclerView limitedTaskList;

  @NonNull
  public final RecyclerView newUserTaskList;

  /**
   * The four text fields map to tv_task_item_do_new_task, tv_task_item_name_new_task,
   * tv_task_item_num and tv_task_time_new_task.
   */
  @NonNull
  public final TextView doNewTaskText;

  @NonNull
  public final TextView newTaskNameText;

  @NonNull
  public final TextView taskItemNumText;

  @NonNull
  public final TextView newTaskTimeText;

  /**
   * From R.id.view_line, the final lookup in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Copies each argument into its field without checks; bind ensures none is null.
   */
  public ItemTaskcenterTimeLimitedTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout newUserTaskLayout,
      @NonNull RelativeLayout newUserTaskOneLayout, @NonNull RelativeLayout taskItemNumLayout,
      @NonNull RelativeLayout taskItemTopLayout, @NonNull RelativeLayout timeTaskLayout,
      @NonNull RecyclerView limitedTaskList, @NonNull RecyclerView newUserTaskList,
      @NonNull TextView doNewTaskText, @NonNull TextView newTaskNameText,
      @NonNull TextView taskItemNumText, @NonNull TextView newTaskTimeText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.newUserTaskLayout = newUserTaskLayout;
    this.newUserTaskOneLayout = newUserTaskOneLayout;
    this.taskItemNumLayout = taskItemNumLayout;
    this.taskItemTopLayout = taskItemTopLayout;
    this.timeTaskLayout = timeTaskLayout;
    this.limitedTaskList = limitedTaskList;
    this.newUserTaskList = newUserTaskList;
    this.doNewTaskText = doNewTaskText;
    this.newTaskNameText = newTaskNameText;
    this.taskItemNumText = taskItemNumText;
    this.newTaskTimeText = newTaskTimeText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and without container-supplied layout
   * params.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since addView is invoked on it directly.
   */
  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_taskcenter_time_limited_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes its id first, so a break carries the missing resource out of the block.
    // For example, if rv_new_user_task is absent, the first seven lookups pass, id becomes
    // R.id.rv_new_user_task, and its null result breaks out.
    missingId: {
      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_new_user_task;
      RelativeLayout newUserTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskLayout == null) {
        break missingId;
      }

      id = R.id.rl_new_user_task_one;
      RelativeLayout newUserTaskOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskOneLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_item_num;
      RelativeLayout taskItemNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskItemNumLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout taskItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskItemTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_task;
      RelativeLayout timeTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTaskLayout == null) {
        break missingId;
      }

      id = R.id.rv_limited_task;
      RecyclerView limitedTaskList = ViewBindings.findChildViewById(rootView, id);
      if (limitedTaskList == null) {
        break missingId;
      }

      id = R.id.rv_new_user_task;
      RecyclerView newUserTaskList = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskList == null) {
        break missingId;
      }

      id = R.id.tv_task_item_do_new_task;
      TextView doNewTaskText = ViewBindings.findChildViewById(rootView, id);
      if (doNewTaskText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_name_new_task;
      TextView newTaskNameText = ViewBindings.findChildViewById(rootView, id);
      if (newTaskNameText == null) {
        break missingId;
      }

      id = R.id.tv_task_item_num;
      TextView taskItemNumText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemNumText == null) {
        break missingId;
      }

      id = R.id.tv_task_time_new_task;
      TextView newTaskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTimeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new ItemTaskcenterTimeLimitedTaskLayoutBinding((RelativeLayout) rootView, llContainer,
          newUserTaskLayout, newUserTaskOneLayout, taskItemNumLayout, taskItemTopLayout,
          timeTaskLayout, limitedTaskList, newUserTaskList, doNewTaskText, newTaskNameText,
          taskItemNumText, newTaskTimeText, viewLine);
    }
    // The resource name of the first missing id, in check order, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
