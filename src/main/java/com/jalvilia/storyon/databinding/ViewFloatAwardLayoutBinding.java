/*
 * Wraps the float award layout, a RelativeLayout root holding two images, an inner RelativeLayout
 * and a text view, so callers reach those views through final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which finds each child by id below the root and
 * builds the instance. Nothing is cached, so each call inflates or binds afresh. A missing child
 * makes bind throw rather than return a partly filled object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewFloatAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView goldBoxImage;

  @NonNull
  public final RelativeLayout goldBoxLayout;

  @NonNull
  public final AppCompatTextView awardText;

  public ViewFloatAwardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView goldBoxImage,
      @NonNull RelativeLayout goldBoxLayout, @NonNull AppCompatTextView awardText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goldBoxImage = goldBoxImage;
    this.goldBoxLayout = goldBoxLayout;
    this.awardText = awardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters, and attaching happens
    // in the next step, so bind always gets this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_float_award_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_box_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView goldBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (goldBoxImage == null) {
        break missingId;
      }

      id = R.id.rl_gold_box;
      RelativeLayout goldBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_award;
      AppCompatTextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewFloatAwardLayoutBinding((RelativeLayout) rootView, closeButton, goldBoxImage,
          goldBoxLayout, awardText);
    }
    // Reached only through a break, so id holds the last id tried: if iv_gold_box is absent, the
    // close button was found and the message names iv_gold_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
