/*
 * Wraps the inflated guide-task layout and keeps direct references to its close icon, go-task
 * container, gold and title texts and inner container, so callers never search for them. Both
 * inflate overloads pass the new view to bind. bind looks up each required child by ID and builds
 * the instance only when every one is found. Otherwise it throws a NullPointerException that names
 * the first missing ID.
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

public final class GuideTaskViewLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it was given, so
   * that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final LinearLayout llGoTask;

  @NonNull
  public final RelativeLayout llGuideTask;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTitle;

  public GuideTaskViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseGuide, @NonNull LinearLayout llGoTask,
      @NonNull RelativeLayout llGuideTask, @NonNull TextView tvGoTask,
      @NonNull TextView tvTaskGold, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivCloseGuide = ivCloseGuide;
    this.llGoTask = llGoTask;
    this.llGuideTask = llGuideTask;
    this.tvGoTask = tvGoTask;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_task_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so that after a break, id names the view that was
    // not found.
    missingId: {
      id = R.id.iv_close_guide;
      // findChildViewById searches the views below rootView, and null means the layout lacks this
      // ID.
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new GuideTaskViewLayoutBinding((RelativeLayout) rootView, ivCloseGuide, llGoTask,
          llGuideTask, tvGoTask, tvTaskGold, tvTaskTitle);
    }
    // Turns the numeric ID into its resource name for the message; a missing close icon, for
    // example, reports a name ending in id/iv_close_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
