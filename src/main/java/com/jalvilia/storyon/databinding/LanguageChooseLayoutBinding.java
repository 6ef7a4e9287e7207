/*
 * Abstract data-binding type for the language_choose_layout layout, exposing a RecyclerView and
 * the LinearLayout container. Every inflate and bind overload that has no component argument
 * passes DataBindingUtil's default component. The work is then left to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id. The returned object
 * is cast to this type, so the library must map the layout to a subclass of it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public abstract class LanguageChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout container;

  public LanguageChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout container) {
    // _localFieldCount is passed straight to the base class, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.container = container;
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageChooseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LanguageChooseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_choose_layout, root, attachToRoot, component);
  }

  public static LanguageChooseLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (LanguageChooseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_choose_layout, null, false, component);
  }

  public static LanguageChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageChooseLayoutBinding bind(View view, Object component) {
    // Binding depends on the view having been inflated from language_choose_layout. The layout id
    // tells the library which binding class to build.
    return (LanguageChooseLayoutBinding) ViewDataBinding.bind(component, view, R.layout.language_choose_layout);
  }
}
