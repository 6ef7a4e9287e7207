/*
 * Binds dialog_get_reward to a LinearLayout root that holds nine required children: a close
 * ImageView, two RelativeLayout sections and six TextViews. Both inflate overloads end in bind,
 * which looks the nine children up in a fixed order and throws NullPointerException naming the
 * first id not found. The constructor only stores the views it receives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogGetRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout jifenLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView getRewardText;

  @NonNull
  public final TextView jifenText;

  @NonNull
  public final TextView jifenNameText;

  @NonNull
  public final TextView nameText;

  public DialogGetRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout couponLayout, @NonNull RelativeLayout jifenLayout,
      @NonNull TextView dateText, @NonNull TextView discountText, @NonNull TextView getRewardText,
      @NonNull TextView jifenText, @NonNull TextView jifenNameText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.couponLayout = couponLayout;
    this.jifenLayout = jifenLayout;
    this.dateText = dateText;
    this.discountText = discountText;
    this.getRewardText = getRewardText;
    this.jifenText = jifenText;
    this.jifenNameText = jifenNameText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to take layout params from and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.novel.jalvilia.R because the bare R in this file is
    // com.belsavan.easyad.R.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_get_reward, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, rl_coupon, rl_jifen, tv_date, tv_discount, tv_get, tv_jifen,
    // tv_jifen_name and tv_name; id is set before each one, so a break leaves the one that failed.
    // If tv_date and tv_name are both absent, the message names tv_date.
    missingId: {
      // iv_close is taken from com.belsavan.easyad.R and the rest from com.novel.jalvilia.R. Each int
      // must match the id in the inflated layout.
      id = R.id.iv_close;
      // The casts here and below throw ClassCastException when the view under the id is a
      // different widget type.
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.rl_coupon;
      RelativeLayout couponLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.rl_jifen;
      RelativeLayout jifenLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (jifenLayout == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_discount;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_get;
      TextView getRewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getRewardText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_jifen;
      TextView jifenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jifenText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_jifen_name;
      TextView jifenNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jifenNameText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast needs the inflated or passed root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new DialogGetRewardBinding((LinearLayout) rootView, closeImage, couponLayout,
          jifenLayout, dateText, discountText, getRewardText, jifenText, jifenNameText, nameText);
    }
    // getResourceName renders the int id as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
