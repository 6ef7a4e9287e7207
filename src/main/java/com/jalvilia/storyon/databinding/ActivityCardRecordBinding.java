/*
 * Holds final references to the four views of the activity_card_record layout: a plain View, a
 * MagicIndicator, the LinearLayout llTab and a ViewPager. It also declares a title value. The
 * static inflate methods use the default binding component when none is passed and let
 * ViewDataBinding inflate R.layout.activity_card_record. The bind methods wrap a view already
 * inflated from that layout, and every method returns the concrete subclass typed as this class.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCardRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared without any setter in this class; it starts null and nothing here reads it.
   */
  public String mTitle;

  /**
   * Stores the four views in the order given, with no null check, and hands _localFieldCount to
   * the base unchanged.
   */
  public ActivityCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, MagicIndicator magicIndicator, LinearLayout llTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.magicIndicator = magicIndicator;
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Null parent and attachToRoot false: the returned root is not attached, so the caller must
    // add it.
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, null, false, _bindingComponent);
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, root, attachToRoot, _bindingComponent);
  }

  public static ActivityCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding bind(View view,
      Object _bindingComponent) {
    // Casts what ViewDataBinding.bind returns for this layout's id; a binding of another type
    // throws ClassCastException.
    return (ActivityCardRecordBinding)bind(_bindingComponent, view, R.layout.activity_card_record);
  }
}
