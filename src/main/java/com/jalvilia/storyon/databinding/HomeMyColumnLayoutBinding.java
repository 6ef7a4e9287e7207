/*
 * Declares typed references into home_my_column_layout for the data binding library: two
 * RecyclerViews, a tip and a save text, the root layout, and the included title bar as its own
 * binding. It also holds a mColumnTitle layout variable. All the static inflate and bind overloads
 * end in the library with this layout resource. When the caller gives no binding component, they
 * use the default one, and the library then builds the concrete subclass that fills these fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public abstract class HomeMyColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeMyColumnRecycler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvLanguageSet;

  /**
   * Binding of the included title bar, built from that bar's root view rather than held as a plain
   * view.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * Layout variable written by setColumnTitle in the subclass.
   */
  public String mColumnTitle;

  /**
   * Constructor parameter names differ from the fields: topTitleView fills titleBar and tvSave
   * fills saveText.
   */
  public HomeMyColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeMyColumnRecycler, RelativeLayout rootLayout, RecyclerView rvLanguageSet,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvSave, TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMyColumnRecycler = homeMyColumnRecycler;
    this.rootLayout = rootLayout;
    this.rvLanguageSet = rvLanguageSet;
    this.titleBar = topTitleView;
    this.saveText = tvSave;
    this.tvSelectTip = tvSelectTip;
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library with this layout resource and the given parent and attach
    // choice.
    return ViewDataBinding.<HomeMyColumnLayoutBinding>inflateInternal(inflater, R.layout.home_my_column_layout, root, attachToRoot, component);
  }

  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMyColumnLayoutBinding>inflateInternal(inflater, R.layout.home_my_column_layout, null, false, component);
  }

  public static HomeMyColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMyColumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this view under the home_my_column_layout resource and
    // casts the result to this type.
    return (HomeMyColumnLayoutBinding)bind(component, view, R.layout.home_my_column_layout);
  }
}
