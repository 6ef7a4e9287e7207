/*
 * Holds typed references to the fragment_invite_task_layout views and offers static inflate and
 * bind entry points. The views are an indicator, an included title bar binding and a
 * NoScrollViewPager. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward, so every path reaches ViewDataBinding with R.layout.fragment_invite_task_layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInviteTaskLayoutBinding extends ViewDataBinding {
  /**
   * Written by the concrete subclass's setVariable; it is not final and is not read in this class.
   */
  public String bindingText;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Nested binding for the included title bar, so its child views are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final NoScrollViewPager vpTask;

  /**
   * Stores the three views supplied by the concrete subclass; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public FragmentInviteTaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator,
      UicompTitleBarWhiteBgHomeBinding titleBar, NoScrollViewPager vpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.vpTask = vpTask;
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with a null
    // root it is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_task_layout, root, attachToRoot, component);
  }

  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached here.
    return ViewDataBinding.<FragmentInviteTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_task_layout, null, false, component);
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on that class being a subclass
    // of this one.
    return (FragmentInviteTaskLayoutBinding)bind(component, view, R.layout.fragment_invite_task_layout);
  }
}
