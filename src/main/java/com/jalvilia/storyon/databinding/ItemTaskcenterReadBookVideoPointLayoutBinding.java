/*
 * Declares the data-binding type for the video point layout, exposing twenty view fields of mixed
 * kinds, among them a RecyclerView, a ProgressBar and a NestedScrollableHost, plus the String
 * variable mText. As with the other point layouts, every factory fetches DataBindingUtil's default
 * component and hands the layout resource to ViewDataBinding, which creates the concrete binding.
 * The constructor only stores the views it receives, so callers read them straight from the final
 * fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.widget.NestedScrollableHost;

public abstract class ItemTaskcenterReadBookVideoPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointBox;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final NestedScrollableHost nestedScrollHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerWatchTask;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlGetPoint;

  /**
   * rootLayout is a field of this type here, whereas the point-box bindings declare it only in
   * their concrete class.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvTaskPoints;

  @NonNull
  public final TextView tvNowPoint;

  @NonNull
  public final TextView tvGetPoints;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskStatus;

  public String mText;

  /**
   * Arguments arrive in the same order as the fields are declared; the RecyclerView parameter is
   * named rvTasks but is stored in recyclerWatchTask.
   */
  public ItemTaskcenterReadBookVideoPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPointBox, ImageView ivVideoIcon, ImageView ivPlayIcon,
      LinearLayout llLeft, LinearLayout llRight, NestedScrollableHost nestedScrollHost,
      ProgressBar progressBar, RecyclerView rvTasks, RelativeLayout rlProgress,
      RelativeLayout rlGetPoint, RelativeLayout rootLayout, TextView tvVideoTitle,
      TextView tvTaskPoints, TextView tvNowPoint, TextView tvGetPoints, TextView tvVideoTime,
      TextView tvVideoCount, TextView tvVideoReward, TextView tvTaskTitle, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointBox = ivPointBox;
    this.ivVideoIcon = ivVideoIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.nestedScrollHost = nestedScrollHost;
    this.progressBar = progressBar;
    this.recyclerWatchTask = rvTasks;
    this.rlProgress = rlProgress;
    this.rlGetPoint = rlGetPoint;
    this.rootLayout = rootLayout;
    this.tvVideoTitle = tvVideoTitle;
    this.tvTaskPoints = tvTaskPoints;
    this.tvNowPoint = tvNowPoint;
    this.tvGetPoints = tvGetPoints;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoReward = tvVideoReward;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskStatus = tvTaskStatus;
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemTaskcenterReadBookVideoPointLayoutBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflateInto(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, attaches it to root
    // before the binding is returned.
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding bindComponent(View view,
      Object component) {
    // The general result of ViewDataBinding.bind is cast to this type for the caller.
    return (ItemTaskcenterReadBookVideoPointLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_book_video_point_layout);
  }
}
