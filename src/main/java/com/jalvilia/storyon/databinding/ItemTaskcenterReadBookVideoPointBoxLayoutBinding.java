/*
 * Declares the data-binding type for the video point-box item, with the same nine views and mText
 * variable as the read-book point box but tied to its own layout resource. Every public factory
 * obtains DataBindingUtil's default component and ends in ViewDataBinding: inflate goes through
 * inflateWithComponent or inflateInto, and bind goes through bindComponent. The concrete subclass
 * builds the instance, so this class only stores what its constructor receives.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class ItemTaskcenterReadBookVideoPointBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointBox;

  @NonNull
  public final ProgressBar proBoxBottom;

  @NonNull
  public final RelativeLayout rlGetPoint;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvGetPoints;

  @NonNull
  public final TextView tvNowPoint;

  @NonNull
  public final TextView tvTaskPoints;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Last value given for the text variable; like the view fields, callers read it directly rather
   * than through a getter.
   */
  public String mText;

  public ItemTaskcenterReadBookVideoPointBoxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPointBox, ProgressBar proBoxBottom,
      RelativeLayout rlGetPoint, RelativeLayout rlProgress, AppCompatTextView tvGetPoints,
      TextView tvNowPoint, TextView tvTaskPoints, View vLeft, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointBox = ivPointBox;
    this.proBoxBottom = proBoxBottom;
    this.rlGetPoint = rlGetPoint;
    this.rlProgress = rlProgress;
    this.tvGetPoints = tvGetPoints;
    this.tvNowPoint = tvNowPoint;
    this.tvTaskPoints = tvTaskPoints;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * With no parent, the single-argument inflate returns a detached tree, and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflateInto(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Both inflate paths reference the same layout resource, so the binding type returned is
    // decided by that resource and not by which overload was used.
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_box_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_box_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding bindComponent(View view,
      Object component) {
    // bindComponent attaches a binding to an already-inflated view and casts the general result
    // back to this type.
    return (ItemTaskcenterReadBookVideoPointBoxLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_book_video_point_box_layout);
  }
}
