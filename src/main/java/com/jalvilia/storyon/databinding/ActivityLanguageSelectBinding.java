/*
 * Exposes the views of the language-select layout as typed final fields and offers static inflate
 * and bind entry points that all end in ViewDataBinding with the same layout resource, so callers
 * receive an instance of a concrete subclass. The String field is the layout's single variable,
 * written only through the subclass setter.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {

  /**
   * Holds the last value given to the layout variable; it stays null until the subclass setter
   * runs.
   */
  public String mLanguage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvLanguageSet;

  @NonNull
  public final TextView btnSave;

  /**
   * The three views arrive already located in the inflated tree; the fields are final, so each
   * reference is fixed for the binding's lifetime.
   */
  public ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView languageList, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvLanguageSet = languageList;
    this.btnSave = saveText;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
  }

  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityLanguageSelectBinding)bind(component, view, R.layout.activity_language_select);
  }
}
