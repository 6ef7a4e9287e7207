/*
 * Base data-binding holder for layout_only_recycle, exposing its PageRefreshLayout, its
 * RecyclerView and a text value in mText. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 * LayoutOnlyRecycleBindingImpl maps the views and passes them to the constructor.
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

public abstract class LayoutOnlyRecycleBinding extends ViewDataBinding {
  /**
   * LayoutOnlyRecycleBindingImpl.setText writes this field; this class only holds it.
   */
  public String mText;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutOnlyRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout prlRoot, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The prlRoot and rvList arguments are kept under the names refreshLayout and recyclerView.
    this.refreshLayout = prlRoot;
    this.recyclerView = rvList;
  }

  public static LayoutOnlyRecycleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // attachToParent is passed straight through here, unlike the view-binding classes that add the
    // root by hand. The cast assumes the binding created for this layout id is this type.
    return (LayoutOnlyRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_only_recycle, parent, attachToParent, component);
  }

  public static LayoutOnlyRecycleBinding bind(View view, Object component) {
    return (LayoutOnlyRecycleBinding) ViewDataBinding.bind(component, view, R.layout.layout_only_recycle);
  }

  public static LayoutOnlyRecycleBinding inflate(LayoutInflater inflater, Object component) {
    return (LayoutOnlyRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_only_recycle, null, false, component);
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOnlyRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
