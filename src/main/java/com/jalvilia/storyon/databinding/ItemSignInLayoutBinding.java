/*
 * Holds typed references to the views of the item_sign_in_layout resource, whose root is a
 * RelativeLayout. Inflating goes through bind, which looks up iv_card_sign, iv_item_state,
 * tv_item_day and tv_item_gold by id in that order. bind also reuses the root as container. Any id
 * that cannot be found makes bind throw a NullPointerException naming it, so a returned binding
 * always has every field set.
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

public final class ItemSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardSign;

  @NonNull
  public final ImageView ivItemState;

  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemGold;

  public ItemSignInLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardSign,
      @NonNull ImageView ivItemState, @NonNull RelativeLayout container,
      @NonNull TextView tvItemDay, @NonNull TextView tvItemGold) {
    this.rootView = rootView;
    this.ivCardSign = ivCardSign;
    this.ivItemState = ivItemState;
    this.container = container;
    this.tvItemDay = tvItemDay;
    this.tvItemGold = tvItemGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating lets the root take that parent's layout parameters even when
   * attachToParent is false. When attachToParent is true, parent must be non-null for the addView
   * call.
   */
  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_card_sign;
      ImageView ivCardSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSign == null) {
        break missingId;
      }

      id = R.id.iv_item_state;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      // The cast sits between the lookups. With iv_card_sign and iv_item_state present, a root
      // that is a ViewGroup but not a RelativeLayout fails here with ClassCastException, before
      // tv_item_day is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_gold;
      TextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      return new ItemSignInLayoutBinding((RelativeLayout) rootView, ivCardSign, ivItemState,
          container, tvItemDay, tvItemGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
