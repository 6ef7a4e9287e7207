/*
 * Holds typed references to the views of the activity_offertask_layout layout, plus a String
 * title, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding base helper that is given this
 * layout's id. The overloads without a component fill in DataBindingUtil's default one. The
 * constructor only stores the views it is handed; locating them in the view tree is left to the
 * subclass that calls it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOffertaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nested binding for an included title bar rather than a plain view, so the bar's children are
   * reached through its own fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Plain mutable field with no change notification; the subclass setter writes it directly.
   */
  public String title;

  public ActivityOffertaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, RelativeLayout rootLayout, UicompTitleBarWhiteBgBinding topTitleView,
      View vLine, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.topTitleView = topTitleView;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot false the returned
    // view is not yet a child of root.
    return ViewDataBinding.<ActivityOffertaskLayoutBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_offertask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached from any hierarchy.
    return ViewDataBinding.<ActivityOffertaskLayoutBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_offertask_layout, null, false, component);
  }

  public static ActivityOffertaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOffertaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOffertaskLayoutBinding)bind(component, view, com.novel.jalvilia.R.layout.activity_offertask_layout);
  }
}
