/*
 * Declares the data-binding form of item_collect_card_record_layout: a button, a content frame and
 * an overlay frame, plus a WordCard variable. Unlike the view-binding classes, this one is
 * abstract and extends ViewDataBinding. Every inflate and bind overload defers to ViewDataBinding,
 * which returns the binding associated with this layout id, and the result is cast to this type.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.WordCard;

public abstract class ItemCollectCardRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btExchange;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Holds the WordCard bound to the layout. The constructor shown does not set it, so it starts as
   * null.
   */
  public WordCard mWordCard;

  public ItemCollectCardRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btExchange, FrameLayout flContent, FrameLayout overlay) {
    // The binding component, root view and local field count go to ViewDataBinding; the three
    // views are stored here unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExchange = btExchange;
    this.flContent = flContent;
    this.overlay = overlay;
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; otherwise this behaves the same as the component overload below
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and produces its binding. The cast assumes the library
    // maps this layout id to a subclass of this type.
    return (ItemCollectCardRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.item_collect_card_record_layout, root, attachToRoot, component);
  }

  public static ItemCollectCardRecordLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false inflates a detached tree; the caller places the root later.
    return (ItemCollectCardRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.item_collect_card_record_layout, null, false, component);
  }

  public static ItemCollectCardRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordLayoutBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for an existing view, so
    // view must have been inflated from item_collect_card_record_layout.
    return (ItemCollectCardRecordLayoutBinding) ViewDataBinding.bind(component, view,
      R.layout.item_collect_card_record_layout);
  }
}
