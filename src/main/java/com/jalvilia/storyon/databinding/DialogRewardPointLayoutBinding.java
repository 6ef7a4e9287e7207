/*
 * Binds the dialog_reward_point_layout views to typed fields: inflate builds the tree from that
 * layout and hands it to bind, which looks up the image and text children by id and returns the
 * holder only when both exist.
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

public final class DialogRewardPointLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardPoint;

  @NonNull
  public final TextView tvRewardPoint;

  public DialogRewardPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardPoint, @NonNull TextView tvRewardPoint) {
    this.rootView = rootView;
    this.ivRewardPoint = ivRewardPoint;
    this.tvRewardPoint = tvRewardPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_reward_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing one in it; if iv_reward_point is
    // absent, tv_reward_point is never searched.
    missingId: {
      id = R.id.iv_reward_point;
      ImageView ivRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      return new DialogRewardPointLayoutBinding((RelativeLayout) rootView, ivRewardPoint,
          tvRewardPoint);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
