/*
 * holds the typed views and static entry points for the success screen shown after email
 * registration or a password reset. every inflate and bind overload fills in DataBindingUtil's
 * default component where none is given and ends in ViewDataBinding's inflateInternal or bind with
 * this layout's resource id. a subclass constructor supplies the views, and mEmail is written by
 * the subclass's setEmail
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

import com.novel.jalvilia.R;

public abstract class FragmentEmailRegistOrResetpwdSuccessLayoutBinding extends ViewDataBinding {

    /**
     * none of the views held here read this value
     */
    public String mEmail;

   @NonNull
  public final LinearLayout llGoLogin;
  @NonNull
  public final View titleTopView;
  /**
   * holds the nested binding of the title bar, not its root view
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;
  @NonNull
  public final TextView tvEmailAddress;
  @NonNull
  public final TextView tvEmailSuccess;
  @NonNull
  public final TextView tvEmailSuccessTip;
  @NonNull
  public final TextView tvLogin;

  /**
   * the views must arrive in this parameter order, e.g. llGoLogin first and tvLogin last;
   * _localFieldCount is passed on as the number of observable fields
   */
  public FragmentEmailRegistOrResetpwdSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llGoLogin
    , View titleTopView
    , UicompTitleBarWhiteBgBinding titleBar
    , TextView tvEmailAddress
    , TextView tvEmailSuccess
    , TextView tvEmailSuccessTip
    , TextView tvLogin
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoLogin = llGoLogin;
    this.titleTopView = titleTopView;
    this.titleBar = titleBar;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSuccess = tvEmailSuccess;
    this.tvEmailSuccessTip = tvEmailSuccessTip;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // with attachToParent false the parent only provides layout parameters and the root view stays
    // detached
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bindInternal(@NonNull View rootView, @Nullable Object component) {
    // the cast holds only when rootView was inflated from this layout
    return (FragmentEmailRegistOrResetpwdSuccessLayoutBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_email_regist_or_resetpwd_success_layout);
  }
  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflateUnattached(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // a null parent means the root view gets no layout parameters from a container
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, null, false, component);
  }

 @NonNull
 public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // the same as inflateUnattached with the default component
   return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
   // the same as inflateInternal with the default component
   return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }


  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View rootView) {
    // binds an already inflated view using the default component
    return bindInternal(rootView, DataBindingUtil.getDefaultComponent());
  }

}
