/*
 * Declares the binding type for facebook_login_activity_layout, with one title string and static
 * factories that either inflate the layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component, and both bind overloads likewise
 * end in the library's bind by layout id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class FacebookLoginActivityLayoutBinding extends ViewDataBinding {
  /**
   * Written by setTitle in FacebookLoginActivityLayoutBindingImpl, either directly or through
   * setVariable with id 1.
   */
  public String title;

  public FacebookLoginActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, null, false, component);
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from facebook_login_activity_layout, and the layout id
    // tells the library which binding class to build.
    return (FacebookLoginActivityLayoutBinding)bind(component, view, R.layout.facebook_login_activity_layout);
  }
}
