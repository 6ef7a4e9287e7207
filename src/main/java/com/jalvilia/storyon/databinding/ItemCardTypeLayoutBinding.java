/*
 * Binds the item_card_type_layout layout. It has a RelativeLayout root, one ImageView, four nested
 * RelativeLayouts and four TextViews. The inflate overloads create the tree and pass it to bind.
 * bind looks up the nine children in field order and either returns an instance holding all of
 * them or throws naming the first absent id. Every field is final, so a binding keeps the same
 * views for its whole life.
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

public final class ItemCardTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPackageImg;

  /**
   * This and the other three RelativeLayout children are looked up by id under the root. Each must
   * really be a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlMaskAbc;

  @NonNull
  public final RelativeLayout rlMyCard;

  @NonNull
  public final RelativeLayout rlMyCardBookImg;

  @NonNull
  public final TextView tvAbcPack;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvClickOpen;

  @NonNull
  public final TextView tvPackageCount;

  /**
   * Stores the ten references exactly as passed and validates none of them. bind is the route that
   * ensures each was found.
   */
  public ItemCardTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPackageImg, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlMaskAbc, @NonNull RelativeLayout rlMyCard,
      @NonNull RelativeLayout rlMyCardBookImg, @NonNull TextView tvAbcPack,
      @NonNull TextView tvCardType, @NonNull TextView tvClickOpen, @NonNull TextView tvPackageCount) {
    this.rootView = rootView;
    this.ivPackageImg = ivPackageImg;
    this.rlMask = rlMask;
    this.rlMaskAbc = rlMaskAbc;
    this.rlMyCard = rlMyCard;
    this.rlMyCardBookImg = rlMyCardBookImg;
    this.tvAbcPack = tvAbcPack;
    this.tvCardType = tvCardType;
    this.tvClickOpen = tvClickOpen;
    this.tvPackageCount = tvPackageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_card_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardTypeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view. With
    // iv_package_img and rl_mask present but rl_mask_abc absent, id ends as R.id.rl_mask_abc, and
    // later ids are never checked.
    missingId: {
      id = R.id.iv_package_img;
      // Typed locals make a wrong view class throw ClassCastException at the assignment rather
      // than counting as missing.
      ImageView ivPackageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImg == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_mask_abc;
      RelativeLayout rlMaskAbc = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskAbc == null) {
        break missingId;
      }

      id = R.id.rl_my_card;
      RelativeLayout rlMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCard == null) {
        break missingId;
      }

      id = R.id.rl_my_card_book_img;
      RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCardBookImg == null) {
        break missingId;
      }

      id = R.id.tv_abc_pack;
      TextView tvAbcPack = ViewBindings.findChildViewById(rootView, id);
      if (tvAbcPack == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast here, so a
      // non-RelativeLayout root fails only at this point.
      return new ItemCardTypeLayoutBinding((RelativeLayout) rootView, ivPackageImg, rlMask,
          rlMaskAbc, rlMyCard, rlMyCardBookImg, tvAbcPack, tvCardType, tvClickOpen, tvPackageCount);
    }
    // Turns the stored numeric id into its resource name for the message. The failure is an
    // unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
