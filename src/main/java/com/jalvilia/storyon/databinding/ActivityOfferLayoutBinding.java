/*
 * Exposes the offer screen's root container, a StateLayout, a back image and a title text as typed
 * final fields. It supplies inflate and bind overloads that all end in ViewDataBinding with the
 * same layout resource. Overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it. mOfferName is the layout's single variable, written only
 * through the subclass setter.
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

import com.drake.statelayout.StateLayout;
import com.novel.jalvilia.R;

public abstract class ActivityOfferLayoutBinding extends ViewDataBinding {

  /**
   * Null until the subclass setter assigns it.
   */
  public String mOfferName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored in parameter order; for example, the second view argument becomes
   * stateLayout. The fields are final, so these references never change afterwards.
   */
  public ActivityOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, StateLayout stateLayout, ImageView backImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateLayout = stateLayout;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, root, attachToRoot, component);
  }

  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree.
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, null, false, component);
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return (ActivityOfferLayoutBinding)bind(component, view, R.layout.activity_offer_layout);
  }
}
