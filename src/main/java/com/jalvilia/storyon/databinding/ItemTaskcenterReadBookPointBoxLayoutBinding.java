/*
 * Declares the data-binding class for the read-book point-box item: nine view fields plus a String
 * variable mText, with a concrete subclass supplying the binding logic. The static inflate and
 * bind entry points all fetch DataBindingUtil's default component. They then funnel into
 * inflateInto, inflateWithComponent or bindComponent, which hand the layout resource to
 * ViewDataBinding so that it picks and constructs the concrete binding. Views are passed in
 * through the constructor, so the class itself does no lookups.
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

public abstract class ItemTaskcenterReadBookPointBoxLayoutBinding extends ViewDataBinding {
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
   * Holds the value last set through the text variable; it is a public plain field with no change
   * notification of its own.
   */
  public String mText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the remaining
   * arguments are stored directly into the matching final fields.
   */
  public ItemTaskcenterReadBookPointBoxLayoutBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflateInto(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTaskcenterReadBookPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskcenterReadBookPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding bindComponent(View view,
      Object component) {
    // The result is cast to this type, since ViewDataBinding.bind returns the general binding
    // type.
    return (ItemTaskcenterReadBookPointBoxLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_book_point_box_layout);
  }
}
