/*
 * Declares the abstract binding for frg_web_page_layout, with a FrameLayout, PageRefreshLayout,
 * ProgressBar, WebView and the included title bar's own binding as final fields, plus a public
 * mTitle. Inflation and lookup go through the data binding library keyed by that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FrgWebPageLayoutBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final PageRefreshLayout refreshLayout;

  public final ProgressBar progressBar;

  /**
   * The included title bar is held as its own binding rather than a view, so its children are
   * reached through it; the subclass leaves it null when that view is not found.
   */
  public final UicompTitleBarWhiteBgHomeWorkBinding titleBar;

  public final WebView webView;

  public String mTitle;

  public FrgWebPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, PageRefreshLayout refreshLayout, ProgressBar progressBar,
      UicompTitleBarWhiteBgHomeWorkBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrgWebPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates frg_web_page_layout under root, attaching only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, root, attachToRoot, component);
  }

  public static FrgWebPageLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, null, false, component);
  }

  public static FrgWebPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgWebPageLayoutBinding bind(View view, Object component) {
    // The layout id tells the library which binding to create or return for a view from
    // frg_web_page_layout.
    return (FrgWebPageLayoutBinding)bind(component, view, R.layout.frg_web_page_layout);
  }
}
