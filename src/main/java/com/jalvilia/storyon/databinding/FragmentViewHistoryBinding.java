/*
 * Declares the abstract binding for the fragment_view_history layout, with its PageRefreshLayout
 * and RecyclerView as final fields and a public mTitle that a subclass's setter fills. Every
 * inflate and bind overload ends in a data binding library call keyed by this layout's id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentViewHistoryBinding extends ViewDataBinding {
  public final PageRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public String mTitle;

  public FragmentViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_view_history into root, attaching only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, root, attachToRoot, component);
  }

  public static FragmentViewHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachment is off, so the returned root view has no parent yet.
    return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, null, false, component);
  }

  public static FragmentViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewHistoryBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from fragment_view_history; the cast
    // narrows the library's result to this type.
    return (FragmentViewHistoryBinding)bind(component, view, R.layout.fragment_view_history);
  }
}
