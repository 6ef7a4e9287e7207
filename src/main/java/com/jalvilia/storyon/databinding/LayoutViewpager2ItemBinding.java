/*
 * Base data-binding holder for layout_viewpager2_item, exposing the item's RelativeLayout and its
 * SampleCoverVideo player. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). LayoutViewpager2ItemBindingImpl supplies
 * both views through the constructor.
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

import com.novel.jalvilia.R;
import com.jalvilia.page.video.adapter.SampleCoverVideo;

public abstract class LayoutViewpager2ItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  public LayoutViewpager2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, SampleCoverVideo videoItemPlayer) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // LayoutViewpager2ItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoItemPlayer = videoItemPlayer;
  }

  public static LayoutViewpager2ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (LayoutViewpager2ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager2_item, parent, attachToParent, component);
  }

  public static LayoutViewpager2ItemBinding bind(View view, Object component) {
    return (LayoutViewpager2ItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_viewpager2_item);
  }

  public static LayoutViewpager2ItemBinding inflate(LayoutInflater inflater, Object component) {
    // Behaves like the four-argument inflate with a null parent and no attaching, so the caller
    // must add the returned root to a parent itself.
    return (LayoutViewpager2ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager2_item, null, false, component);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewpager2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
