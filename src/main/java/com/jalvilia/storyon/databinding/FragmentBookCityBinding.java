/*
 * Declares the binding type for fragment_book_city. It holds that screen's tab strip, pager,
 * content frame, guide views, icons and ad container, plus the included title bar as its own
 * nested binding. Every view field is final and set once through the constructor, and the only
 * mutable field is title. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps a view already inflated from it. Overloads without a component
 * argument take DataBindingUtil's default.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;
import com.jalvilia.widget.BubbleView;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class FragmentBookCityBinding extends ViewDataBinding {
  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GuideBookHistoryView guideBookHistoryView;

  @NonNull
  public final GuideTaskView guideTaskView;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final ImageView ivPinDao;

  @NonNull
  public final KDTabLayout kdTabLayout;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llBottomGuide;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final View titleTopView;

  /**
   * This is a nested binding rather than a view. The implementation wraps the included layout with
   * UicompTitleBarWhiteBgHomeWorkBinding.bind and passes null when the include's slot is empty.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeWorkBinding topTitleView;

  @NonNull
  public final ViewPager2 vpBookCity;

  /**
   * Written by setTitle in the implementation, either directly or via setVariable with id 1.
   */
  public String title;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, so the implementation must
   * pass each array slot in this sequence. Swapping two views of the same type, such as any of the
   * four LinearLayouts, would still compile but bind the wrong view.
   */
  public FragmentBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleView bubbleView, FrameLayout flContent, GuideBookHistoryView guideBookHistoryView,
      GuideTaskView guideTaskView, ImageView ivCloseIcon, ImageView ivGoldBox, ImageView ivPinDao,
      KDTabLayout kdTabLayout, LinearLayout llAdView, LinearLayout llBottomGuide,
      LinearLayout llIconView, LinearLayout llType, View titleTopView,
      UicompTitleBarWhiteBgHomeWorkBinding topTitleView, ViewPager2 vpBookCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.flContent = flContent;
    this.guideBookHistoryView = guideBookHistoryView;
    this.guideTaskView = guideTaskView;
    this.ivCloseIcon = ivCloseIcon;
    this.ivGoldBox = ivGoldBox;
    this.ivPinDao = ivPinDao;
    this.kdTabLayout = kdTabLayout;
    this.llAdView = llAdView;
    this.llBottomGuide = llBottomGuide;
    this.llIconView = llIconView;
    this.llType = llType;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.vpBookCity = vpBookCity;
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the inflated view no parent layout params and leave it
    // unattached.
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, null, false, component);
  }

  public static FragmentBookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view holds fragment_book_city, and the layout id tells the library which
    // binding class to create.
    return (FragmentBookCityBinding)bind(component, view, R.layout.fragment_book_city);
  }
}
