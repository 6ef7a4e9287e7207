/*
 * Declares the data-binding holder for the follow-type item layout: three child views as final
 * fields plus static factories. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout's resource, and the bind overloads go through ViewDataBinding.bind. Both use
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * to the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class ItemFollowTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollowMore;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final View vFollowLine;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass in this package passes
   * zero.
   */
  public ItemFollowTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFollowMore, TextView tvFollowName, View vFollowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowMore = tvFollowMore;
    this.tvFollowName = tvFollowName;
    this.vFollowLine = vFollowLine;
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the instance comes from the library for
    // item_follow_type_layout.
    return ViewDataBinding.<ItemFollowTypeLayoutBinding>inflateInternal(inflater, R.layout.item_follow_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTypeLayoutBinding>inflateInternal(inflater, R.layout.item_follow_type_layout, null, false, component);
  }

  public static ItemFollowTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFollowTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding for this layout ID, hence the cast to this
    // type.
    return (ItemFollowTypeLayoutBinding)bind(component, view, R.layout.item_follow_type_layout);
  }
}
