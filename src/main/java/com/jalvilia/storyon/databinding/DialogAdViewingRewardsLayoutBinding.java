/*
 * Gives typed access to the dialog_ad_viewing_rewards_layout tree. inflate creates the tree from
 * that layout and passes the root to bind, which resolves the tv_ok and tv_reward_gold TextViews
 * and stores them next to the LinearLayout root. The shape and the lookups match the
 * ad-not-available binding, and only the inflated layout differs.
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

public final class DialogAdViewingRewardsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView rewardGoldText;

  public DialogAdViewingRewardsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ad_viewing_rewards_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdViewingRewardsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ok;
      // findChildViewById searches the root's descendants. A view that has this id but is not a
      // TextView fails the assignment with ClassCastException instead of breaking out.
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView rewardGoldText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldText == null) {
        break missingId;
      }

      return new DialogAdViewingRewardsLayoutBinding((LinearLayout) rootView, okText,
          rewardGoldText);
    }
    // This line is reached only after a break, with id naming the missing view, so the message
    // carries its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
