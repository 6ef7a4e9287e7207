/*
 * Declares the data-binding view holder for the home read share item. It has an icon, a text and
 * their container, plus a single bindable variable, `mOrigin`. Each `inflate` and `bind` overload
 * falls back to the default binding component when none is given. All of them delegate to
 * `ViewDataBinding` with `R.layout.item_home_read_share`, which creates the concrete subclass that
 * fills the views from `mOrigin`.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelShareUrlResp;

public abstract class ItemHomeReadShareBinding extends ViewDataBinding {
  /**
   * The current share origin. The subclass's setter assigns it, and the subclass reads it when
   * binding executes; null leaves the icon and text bound to null values.
   */
  public GetNovelShareUrlResp.Origin mOrigin;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * `_localFieldCount` tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public ItemHomeReadShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, LinearLayout shareLayout, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @NonNull
  public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from `DataBindingUtil` for overloads that take none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` does both the inflation and the construction of the concrete binding for
    // this layout id. Here the caller decides attachment.
    return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, null, false, component);
  }

  public static ItemHomeReadShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeReadShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view as this layout and casts the result to this type.
    return (ItemHomeReadShareBinding)bind(component, view, R.layout.item_home_read_share);
  }
}
