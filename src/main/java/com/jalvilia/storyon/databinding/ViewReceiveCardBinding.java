/*
 * Declares the data-binding type for view_receive_card, with two TextViews, receivedText and
 * sendText, and a header variable of type CardRecordFragment.Header. The update logic lives in a
 * concrete subclass. The static inflate and bind methods pick a binding component, defaulting to
 * DataBindingUtil's, and pass the layout id to ViewDataBinding, which builds or maps the tree and
 * returns the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.page.wordCollectTask.record.CardRecordFragment;

public abstract class ViewReceiveCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView sendText;

  /**
   * Holds the header last set as the binding variable; ViewReceiveCardBindingImpl reads it during
   * executeBindings to fill both TextViews.
   */
  public CardRecordFragment.Header mHeader;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ViewReceiveCardBindingImpl passes 0.
   */
  public ViewReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView receivedText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivedText = receivedText;
    this.sendText = sendText;
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal both inflates the layout and creates the binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, root, attachToRoot, component);
  }

  public static ViewReceiveCardBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, null, false, component);
  }

  public static ViewReceiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding bind(View view, Object component) {
    // The cast assumes the view belongs to view_receive_card, so the binding returned for it is of
    // this type.
    return (ViewReceiveCardBinding)bind(component, view, R.layout.view_receive_card);
  }
}
