/*
 * Declares the data-binding type for view_send_card_num, exposing one TextView as sendNumText and
 * a header variable of type CardRecordFragment.Header for the implementing class. Its static
 * inflate and bind overloads use DataBindingUtil's default component when none is given. They pass
 * the layout id to ViewDataBinding, which inflates or maps the tree and returns the binding.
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

public abstract class ViewSendCardNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendNumText;

  /**
   * Stores the header variable; this abstract type declares it but never reads it.
   */
  public CardRecordFragment.Header mHeader;

  public ViewSendCardNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendNumText = sendNumText;
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendCardNumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds the binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, root, attachToRoot, component);
  }

  public static ViewSendCardNumBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, null, false, component);
  }

  public static ViewSendCardNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendCardNumBinding bind(View view, Object component) {
    // The cast assumes the view belongs to view_send_card_num, so the binding found for it is of
    // this type.
    return (ViewSendCardNumBinding)bind(component, view, R.layout.view_send_card_num);
  }
}
