/*
 * Binds the view_ad_vertical_mrec layout to typed fields. It follows the same inflate-then-bind
 * path as the other bindings, but adContainer here is a plain LinearLayout. bind resolves
 * adContainer and tv_tips in that order and throws for the first one that is absent. The root
 * RelativeLayout is exposed twice, as rootView and as rootLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewAdVerticalMrecBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  public ViewAdVerticalMrecBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvTips) {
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
  public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached, so it gets layout params suited to
    // that parent. It is attached next only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_ad_vertical_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVerticalMrecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adContainer;
      // The result is assigned to LinearLayout. A view of another class under this id fails with
      // ClassCastException here instead of yielding null.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // rootLayout is not a child lookup. It is the inflated root cast to RelativeLayout, which is
      // why it always equals rootView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdVerticalMrecBinding((RelativeLayout) rootView, adContainer, rootLayout,
          tvTips);
    }
    // getResourceName turns the int id left by the failed step into its readable name. For
    // example, a missing adContainer gives a message ending in package:id/adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
