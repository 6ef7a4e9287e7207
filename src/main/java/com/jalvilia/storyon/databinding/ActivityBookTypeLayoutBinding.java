/*
 * Exposes the views of the activity_book_type_layout layout as final fields, plus a title value.
 * The title bar is held as its own nested binding. The static inflate and bind methods use the
 * default binding component when none is given and let ViewDataBinding inflate or look up the
 * layout by its fixed resource id. They return the concrete subclass typed as this class.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class ActivityBookTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvBookType;

  @Nullable
  public final UicompTitleBarWhiteBgBinding topTitleView;

  /**
   * Title value as stored by the subclass's setTitle; no view is written from it.
   */
  public String mTitle;

  public ActivityBookTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, PageRefreshLayout prlRoot,
      LinearLayout rootLayout, RecyclerView rvBookType,
      UicompTitleBarWhiteBgBinding topTitleView) {
    // _localFieldCount goes to the base unchanged; the views are stored as given with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.prlRoot = prlRoot;
    this.rootLayout = rootLayout;
    this.rvBookType = rvBookType;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, null, false, _bindingComponent);
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, root, attachToRoot, _bindingComponent);
  }

  public static ActivityBookTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding bind(View view,
      Object _bindingComponent) {
    // Casts what ViewDataBinding.bind returns for this layout's id; a binding of another type
    // throws ClassCastException.
    return (ActivityBookTypeLayoutBinding)bind(_bindingComponent, view, R.layout.activity_book_type_layout);
  }
}
