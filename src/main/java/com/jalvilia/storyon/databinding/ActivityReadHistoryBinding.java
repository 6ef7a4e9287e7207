/*
 * Holds typed references to the views of the activity_read_history layout (a tab layout above a
 * ViewPager2, a divider, a nested title bar binding) plus a String title. The static factories
 * either inflate that layout or bind to an already inflated view, each through a ViewDataBinding
 * base helper. The overloads without a component fill in DataBindingUtil's default one. The
 * constructor only stores what it receives.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Nested binding for an included title bar, whose children are reached through its own fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Plain mutable field with no change notification attached.
   */
  public String title;

  /**
   * The argument order must match the caller exactly; llTabContent and llRoot are both
   * LinearLayouts, so swapping them still compiles but stores the wrong views.
   */
  public ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDivider, FrameLayout flContent, LinearLayout llTabContent, KDTabLayout tabLayout,
      LinearLayout llRoot, UicompTitleBarWhiteBgBinding topTitleBar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = vDivider;
    this.flContent = flContent;
    this.llTabContent = llTabContent;
    this.tabLayout = tabLayout;
    this.llRoot = llRoot;
    this.topTitleBar = topTitleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false, the returned
    // view is not yet a child of root.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_read_history, null, false, component);
  }

  public static ActivityReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, assuming the view was inflated from
    // activity_read_history.
    return (ActivityReadHistoryBinding)bind(component, view, com.novel.jalvilia.R.layout.activity_read_history);
  }
}
