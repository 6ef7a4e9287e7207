/*
 * Declares the binding type for fragment_all_follow_layout, exposing its PageRefreshLayout and
 * RecyclerView plus a keyword string. Every static inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and those without a component argument
 * supply DataBindingUtil's default. bind wraps a view that already holds this layout. The subclass
 * constructor passes in the view references once, and they stay final.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentAllFollowLayoutBinding extends ViewDataBinding {
  /**
   * Written by setKeyword in the implementation, either directly or via setVariable with id 1.
   */
  public String keyword;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive as refreshLayout then recyclerView, which the implementation fills from slots
   * 1 and 2 of its bindings array, so the argument order must match.
   */
  public FragmentAllFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated layout gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, null, false, component);
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllFollowLayoutBinding)bind(component, view, R.layout.fragment_all_follow_layout);
  }
}
