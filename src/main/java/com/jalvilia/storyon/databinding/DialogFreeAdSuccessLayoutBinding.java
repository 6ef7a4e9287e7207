/*
 * Binds dialog_free_ad_success_layout to a LinearLayout root with an ok TextView and a reward gold
 * TextView. inflate hands the new tree to bind, which finds tv_ok and then tv_reward_gold, and
 * throws NullPointerException naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogFreeAdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView rewardGoldText;

  public DialogFreeAdSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okText, @NonNull TextView rewardGoldText) {
    this.rootView = rootView;
    this.okText = okText;
    this.rewardGoldText = rewardGoldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_free_ad_success_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, and getResourceName below
    // turns it into a readable name.
    missingId: {
      id = R.id.tv_ok;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView rewardGoldText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFreeAdSuccessLayoutBinding((LinearLayout) rootView, okText, rewardGoldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
