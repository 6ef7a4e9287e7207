/*
 * Declares typed references to the views of the fragment_facebook_google_login layout and the
 * static factories that inflate or bind it. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding. The fields are final and set once in the
 * constructor, and titleBar is itself a nested binding for an included title bar.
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

public abstract class FragmentFacebookGoogleLoginBinding extends ViewDataBinding {
  /**
   * Mutable and not final; the concrete subclass writes it from setVariable, and nothing in this
   * class reads it.
   */
  public String bindingText;

  @NonNull
  public final LinearLayout llGoogleLoginTop;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final View titleTopView;

  /**
   * A binding of the included title bar rather than a plain view, so its own child views are
   * reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvGoToEmailLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View vCenter;

  /**
   * Stores the views passed in by the concrete subclass in parameter order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public FragmentFacebookGoogleLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoogleLoginTop, LinearLayout llLoginFacebook,
      LinearLayout llLoginGoogle, View titleTopView, UicompTitleBarWhiteBgBinding titleBar,
      TextView tvGoToEmailLogin, TextView tvUserProtocol, View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoogleLoginTop = llGoogleLoginTop;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.titleTopView = titleTopView;
    this.titleBar = titleBar;
    this.tvGoToEmailLogin = tvGoToEmailLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.vCenter = vCenter;
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component and no parent, so the view is not
    // attached and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, in which case the binding is built with no custom binding
    // component.
    return ViewDataBinding.<FragmentFacebookGoogleLoginBinding>inflateInternal(inflater, R.layout.fragment_facebook_google_login, root, attachToRoot, component);
  }

  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookGoogleLoginBinding>inflateInternal(inflater, R.layout.fragment_facebook_google_login, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below selects which binding class is
   * built for it.
   */
  public static FragmentFacebookGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFacebookGoogleLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentFacebookGoogleLoginBinding)bind(component, view, R.layout.fragment_facebook_google_login);
  }
}
