/*
 * Holds the views of the email find layout and a String email value, and offers the usual ways to
 * inflate R.layout.fragment_email_find_layout or bind to a view already inflated from it. The
 * title bar is not a plain view but a nested UicompTitleBarWhiteBgBinding for its included layout.
 * Overloads without a component argument forward to the ones that take one, using
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class FragmentEmailFindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llEmailFind;

  @NonNull
  public final View titleTopView;

  /**
   * Binding of the included title bar; its own views are reached through it rather than from here.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvLogin;

  /**
   * Email value stored by the concrete binding's setter; null until set.
   */
  public String mEmail;

  /**
   * Views are stored in the order passed, so a caller must keep this positional order.
   */
  public FragmentEmailFindLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, LinearLayout llEmailFind, View titleTopView,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.llEmailFind = llEmailFind;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_find_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentEmailFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_find_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_email_find_layout inflation.
    return (FragmentEmailFindLayoutBinding)bind(component, view, R.layout.fragment_email_find_layout);
  }
}
