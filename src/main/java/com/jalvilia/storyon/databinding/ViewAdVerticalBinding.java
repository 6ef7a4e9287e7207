/*
 * Wraps the view_ad_vertical layout in typed references. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and either returns a binding that
 * holds them or throws, naming the first id it could not find. Every field is final and set once
 * in the constructor. rootLayout and rootView refer to the same RelativeLayout instance.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the views already resolved by bind. Any caller must pass rootView and rootLayout as the
   * same RelativeLayout to keep the pairing that bind sets up.
   */
  public ViewAdVerticalBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adContainer,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds the root's layout params
    // from the parent without adding it. The add happens below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adContainer;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // rootLayout is the layout root itself, cast rather than looked up. A root of another type
      // fails here with ClassCastException, but only after adContainer was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdVerticalBinding((RelativeLayout) rootView, adContainer, rootLayout, tvTips);
    }
    // If tv_tips is missing, id still holds R.id.tv_tips when the block is left, so the message
    // ends with that resource's full name, in the form package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
