/*
 * Holds typed references to the views of dialog_reward_ad_continue_layout so callers can use them
 * without id lookups. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind finds each required child by id in a fixed order and only then calls the constructor.
 * If any child is absent it throws a NullPointerException naming that id, so every returned
 * binding has all six child fields set.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogRewardAdContinueLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationTip;

  @NonNull
  public final LinearLayout llDoIt;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final AppCompatTextView tvOpen;

  public DialogRewardAdContinueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationTip, @NonNull LinearLayout llDoIt,
      @NonNull TextView tvBeingBanned, @NonNull TextView tvExit, @NonNull TextView tvMuteTip,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.ivNotificationTip = ivNotificationTip;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvExit = tvExit;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent, while
    // attaching is left to the explicit addView below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_reward_ad_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id; if tv_exit is absent, the three earlier lookups pass and the message names tv_exit.
    missingId: {
      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTip == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout llDoIt = ViewBindings.findChildViewById(rootView, id);
      if (llDoIt == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new DialogRewardAdContinueLayoutBinding((RelativeLayout) rootView, ivNotificationTip,
          llDoIt, tvBeingBanned, tvExit, tvMuteTip, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
