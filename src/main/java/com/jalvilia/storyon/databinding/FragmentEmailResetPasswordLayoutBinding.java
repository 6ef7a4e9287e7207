/*
 * holds the typed views and static entry points for the screen that resets a password by email
 * code. every inflate and bind overload adds DataBindingUtil's default component where none is
 * given and ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. a
 * subclass constructor fills the fourteen view fields from its mapped array, and mEmail is written
 * by the subclass's setEmail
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

public abstract class FragmentEmailResetPasswordLayoutBinding extends ViewDataBinding {

    /**
     * none of the views held here read this value
     */
    public String mEmail;

   @NonNull
  public final EditText etEmailVcode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final ImageView ivPasswordShow;
  @NonNull
  public final ImageView ivPasswordShowAgain;
  @NonNull
  public final LinearLayout llNext;
  @NonNull
  public final View titleTopView;
  /**
   * the nested binding of the title bar, not the bar's own view
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;
  @NonNull
  public final TextView tvEmailAddress;
  @NonNull
  public final TextView tvEmailRegistNotAccept;
  @NonNull
  public final TextView tvEmailSendCompleted;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvSendVcode;
  @NonNull
  public final TextView tvUserProtocol;

  /**
   * views must arrive in this parameter order, which sorts by type and then by name, e.g.
   * etEmailVcode first and tvUserProtocol last; a subclass passing them in another order assigns
   * views to the wrong fields
   */
  public FragmentEmailResetPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText etEmailVcode
    , EditText etPassword
    , EditText etPasswordAgain
    , ImageView ivPasswordShow
    , ImageView ivPasswordShowAgain
    , LinearLayout llNext
    , View titleTopView
    , UicompTitleBarWhiteBgBinding titleBar
    , TextView tvEmailAddress
    , TextView tvEmailRegistNotAccept
    , TextView tvEmailSendCompleted
    , TextView tvLogin
    , TextView tvSendVcode
    , TextView tvUserProtocol
  ) {
    // _localFieldCount is passed on as the number of observable fields the binding tracks
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailVcode = etEmailVcode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llNext = llNext;
    this.titleTopView = titleTopView;
    this.titleBar = titleBar;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvEmailSendCompleted = tvEmailSendCompleted;
    this.tvLogin = tvLogin;
    this.tvSendVcode = tvSendVcode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // with attachToParent false the parent only provides layout parameters and the root stays
    // detached
    return ViewDataBinding.<FragmentEmailResetPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password_layout, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding bindInternal(@NonNull View rootView, @Nullable Object component) {
    // the cast holds only when rootView was inflated from this layout
    return (FragmentEmailResetPasswordLayoutBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_email_reset_password_layout);
  }
  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflateUnattached(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // a null parent means the root gets no layout parameters from a container
    return ViewDataBinding.<FragmentEmailResetPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password_layout, null, false, component);
  }

 @NonNull
 public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // the same as inflateUnattached with the default component
   return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
   // the same as inflateInternal with the default component
   return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }


  public static FragmentEmailResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // binds an already inflated view using the default component
    return bindInternal(rootView, DataBindingUtil.getDefaultComponent());
  }

}
