/*
 * Binds view_reward_ad_free_layout, a RelativeLayout tree with two ImageViews and a TextView,
 * where the root is also exposed as rlBg. Both inflate overloads feed the new tree to bind. bind
 * looks up iv_ad_end, iv_reward_free_video and tv_ad_free_time in that order and stops at the
 * first one that is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewRewardAdFreeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdEnd;

  @NonNull
  public final ImageView ivRewardFreeVideo;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAdFreeTime;

  public ViewRewardAdFreeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdEnd, @NonNull ImageView ivRewardFreeVideo,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvAdFreeTime) {
    this.rootView = rootView;
    this.ivAdEnd = ivAdEnd;
    this.ivRewardFreeVideo = ivRewardFreeVideo;
    this.rlBg = rlBg;
    this.tvAdFreeTime = tvAdFreeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by addView when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_reward_ad_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so it names the view that caused a break. For example,
    // if iv_ad_end and iv_reward_free_video are found but tv_ad_free_time is not, id was last set
    // to R.id.tv_ad_free_time and that name appears in the message.
    int id;
    missingId: {
      id = R.id.iv_ad_end;
      ImageView ivAdEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdEnd == null) {
        break missingId;
      }

      id = R.id.iv_reward_free_video;
      ImageView ivRewardFreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFreeVideo == null) {
        break missingId;
      }

      // rlBg is the root itself, taken by cast, so this step leaves id unchanged and can never be
      // the reported missing view. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_ad_free_time;
      TextView tvAdFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFreeTime == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and rlBg.
      return new ViewRewardAdFreeLayoutBinding((RelativeLayout) rootView, ivAdEnd,
          ivRewardFreeVideo, rlBg, tvAdFreeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
