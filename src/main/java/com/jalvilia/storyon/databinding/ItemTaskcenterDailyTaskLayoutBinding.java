/*
 * Keeps typed references to the views of the item_taskcenter_daily_task_layout resource under a
 * RelativeLayout root. These are two TaskReadBookOrVideoEarnPoinsView instances, a
 * ReadEarnPointView, two RelativeLayout sections and a RecyclerView. Either inflate method builds
 * the view tree and calls bind, which looks up six children by id in a fixed order. bind passes
 * them with the root to the constructor. bind returns only a fully populated binding and otherwise
 * throws with the missing id's resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;

public final class ItemTaskcenterDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares its type with readVideoView; the two are told apart only by their ids, readBookView and
   * readVideoView.
   */
  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readBookView;

  @NonNull
  public final ReadEarnPointView readEarnPointView;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readVideoView;

  @NonNull
  public final RelativeLayout rlDailyTask;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  /**
   * This binding only looks the list up. Setting an adapter or layout manager is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvDailyTask;

  public ItemTaskcenterDailyTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readBookView,
      @NonNull ReadEarnPointView readEarnPointView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readVideoView,
      @NonNull RelativeLayout rlDailyTask, @NonNull RelativeLayout rlTaskItemTop,
      @NonNull RecyclerView rvDailyTask) {
    this.rootView = rootView;
    this.readBookView = readBookView;
    this.readEarnPointView = readEarnPointView;
    this.readVideoView = readVideoView;
    this.rlDailyTask = rlDailyTask;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvDailyTask = rvDailyTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. With attachToParent true, addView on parent does it, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_daily_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Checks run in field order, with readBookView first. So if both readBookView and
      // rv_daily_task are missing, the message names readBookView.
      id = R.id.readBookView;
      TaskReadBookOrVideoEarnPoinsView readBookView = ViewBindings.findChildViewById(rootView, id);
      if (readBookView == null) {
        break missingId;
      }

      id = R.id.readEarnPointView;
      ReadEarnPointView readEarnPointView = ViewBindings.findChildViewById(rootView, id);
      if (readEarnPointView == null) {
        break missingId;
      }

      id = R.id.readVideoView;
      TaskReadBookOrVideoEarnPoinsView readVideoView = ViewBindings.findChildViewById(rootView, id);
      if (readVideoView == null) {
        break missingId;
      }

      id = R.id.rl_daily_task;
      RelativeLayout rlDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyTask == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Because the root cast happens here, a
      // ViewGroup root that is not a RelativeLayout fails only once every child has been found.
      return new ItemTaskcenterDailyTaskLayoutBinding((RelativeLayout) rootView, readBookView,
          readEarnPointView, readVideoView, rlDailyTask, rlTaskItemTop, rvDailyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
