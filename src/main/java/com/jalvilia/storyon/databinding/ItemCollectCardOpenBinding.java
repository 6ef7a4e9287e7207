/*
 * Gives typed access to item_collect_card_open: a RelativeLayout root, aliased as itemLayout,
 * containing an image, two nested RelativeLayouts and four text views. The inflate overloads build
 * the tree and pass it to bind. bind checks seven child ids in declaration order and constructs
 * the binding only if all are present; otherwise it throws naming the first one absent. The
 * constructor only stores its arguments, so its parameter order must match the call at the end of
 * bind.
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

public final class ItemCollectCardOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardBookImg;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout rlMyCardBookImg;

  @NonNull
  public final RelativeLayout rlPresent;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOpenCardName;

  @NonNull
  public final TextView tvPresent;

  public ItemCollectCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardBookImg, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout rlMyCardBookImg, @NonNull RelativeLayout rlPresent,
      @NonNull TextView tvCardNum, @NonNull TextView tvGiftName, @NonNull TextView tvOpenCardName,
      @NonNull TextView tvPresent) {
    this.rootView = rootView;
    this.ivCardBookImg = ivCardBookImg;
    this.itemLayout = itemLayout;
    this.rlMyCardBookImg = rlMyCardBookImg;
    this.rlPresent = rlPresent;
    this.tvCardNum = tvCardNum;
    this.tvGiftName = tvGiftName;
    this.tvOpenCardName = tvOpenCardName;
    this.tvPresent = tvPresent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets bind receive this item's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_collect_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpenBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id tried. If tv_card_num is missing, the earlier three
    // lookups succeeded and the message names tv_card_num.
    int id;
    missingId: {
      id = R.id.iv_card_book_img;
      ImageView ivCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBookImg == null) {
        break missingId;
      }

      // itemLayout is the root cast rather than found, since child lookups never match the root.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.rl_my_card_book_img;
      // Searches the root's descendants. A match whose class is not RelativeLayout throws
      // ClassCastException from the inferred generic type.
      RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCardBookImg == null) {
        break missingId;
      }

      id = R.id.rl_present;
      RelativeLayout rlPresent = ViewBindings.findChildViewById(rootView, id);
      if (rlPresent == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_open_card_name;
      TextView tvOpenCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardName == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView appears twice, once as
      // the root and once as itemLayout.
      return new ItemCollectCardOpenBinding((RelativeLayout) rootView, ivCardBookImg, itemLayout,
          rlMyCardBookImg, rlPresent, tvCardNum, tvGiftName, tvOpenCardName, tvPresent);
    }
    // The resource name makes the failure readable; the numeric id alone would not identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
