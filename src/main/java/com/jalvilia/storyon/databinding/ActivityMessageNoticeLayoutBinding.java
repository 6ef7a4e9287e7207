/*
 * Exposes five views of the message-notice layout, including a tab strip and a ViewPager2, as
 * typed final fields. It provides inflate and bind overloads that each end in ViewDataBinding with
 * the same layout resource. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the ones that take it. mCategory is the layout's single
 * variable and is written only by the subclass setter.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityMessageNoticeLayoutBinding extends ViewDataBinding {

  /**
   * Remains null until the subclass setter is called; nothing in these classes reads it back into
   * a view.
   */
  public String mCategory;

  @NonNull
  public final KDTabLayout kdTabLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 vpMessageInfo;

  /**
   * The subclass must pass views in exactly this parameter order. For example, the fifth view
   * argument becomes vpMessageInfo, and swapping two views of the same type would silently cross
   * the fields.
   */
  public ActivityMessageNoticeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDTabLayout tabLayout, LinearLayout headerLayout, ImageView backImage,
      TextView titleText, ViewPager2 messagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kdTabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.vpMessageInfo = messagePager;
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, root, attachToRoot, component);
  }

  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, null, false, component);
  }

  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating again.
    return (ActivityMessageNoticeLayoutBinding)bind(component, view, R.layout.activity_message_notice_layout);
  }
}
