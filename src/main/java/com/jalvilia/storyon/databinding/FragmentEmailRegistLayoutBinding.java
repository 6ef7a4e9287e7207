/*
 * Holds the views of the email registration layout, covering the email, password, confirmation and
 * verification code fields with the controls around them, a nested binding for the included title
 * bar, and a String account value. Static inflate and bind methods create it from
 * R.layout.fragment_email_regist_layout or attach it to a view inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEmailRegistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivConfirmPasswordShow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View titleTopView;

  /**
   * Binding of the included title bar; its own views are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Account value; nothing in this class reads or writes it, and it stays null until assigned.
   */
  public String mAccount;

  /**
   * Views are taken positionally and four land under other names: etPwdConfirm becomes
   * etConfirmPassword, ivPwdConfirmShow becomes ivConfirmPasswordShow, linearLayout becomes
   * rootLayout and tvSubmit becomes tvLogin, so code must use the field names.
   */
  public FragmentEmailRegistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, EditText etPassword, EditText etPwdConfirm,
      EditText etVerifyCode, ImageView ivPasswordShow, ImageView ivPwdConfirmShow,
      LinearLayout linearLayout, View titleTopView, UicompTitleBarWhiteBgBinding topTitleView,
      TextView tvSendCode, TextView tvSubmit, TextView tvToLogin, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etConfirmPassword = etPwdConfirm;
    this.etVerifyCode = etVerifyCode;
    this.ivPasswordShow = ivPasswordShow;
    this.ivConfirmPasswordShow = ivPwdConfirmShow;
    this.rootLayout = linearLayout;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvSendCode = tvSendCode;
    // The submit view is exposed as tvLogin, a different view from tvToLogin.
    this.tvLogin = tvSubmit;
    this.tvToLogin = tvToLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_email_regist_layout inflation; the cast narrows the base
    // result.
    return (FragmentEmailRegistLayoutBinding)bind(component, view, R.layout.fragment_email_regist_layout);
  }
}
