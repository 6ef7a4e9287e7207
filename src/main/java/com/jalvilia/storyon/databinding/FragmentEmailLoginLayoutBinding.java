/*
 * Holds the views of the email login layout, among them the account and password fields and a
 * nested binding for the included title bar, plus a String account value. Static inflate and bind
 * methods create it from R.layout.fragment_email_login_layout or attach it to a view inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class FragmentEmailLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llRegist;

  @NonNull
  public final View titleTopView;

  /**
   * Binding of the included title bar; its own views are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvCreatUser;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Account value stored by the concrete binding's setAccount; null until set.
   */
  public String mAccount;

  /**
   * Eleven views are taken positionally, each into the field of the same name, so the argument
   * order must match this parameter list exactly, with etPassword before etPhoneEmail.
   */
  public FragmentEmailLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPhoneEmail, ImageView ivPasswordShow,
      LinearLayout llCodeLogin, LinearLayout llRegist, View titleTopView,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvCreatUser, TextView tvForgotPassword,
      TextView tvLogin, TextView tvUserProtocol) {
    // _localFieldCount sizes the base class's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.llRegist = llRegist;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvCreatUser = tvCreatUser;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_email_login_layout inflation; the cast narrows the base
    // result.
    return (FragmentEmailLoginLayoutBinding)bind(component, view, R.layout.fragment_email_login_layout);
  }
}
