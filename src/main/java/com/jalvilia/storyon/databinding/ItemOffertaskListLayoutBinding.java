/*
 * Binds the offer task list item layout: inflate builds the view tree from the layout resource and
 * passes its root to bind. Bind looks up seven required child views and stores them with the root
 * as final fields. A missing child ends bind with a NullPointerException naming its resource, so a
 * binding from bind has no null view fields.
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

import com.novel.jalvilia.R;

public final class ItemOffertaskListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LinearLayout offertaskRight;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerTag;

  @NonNull
  public final TextView offertaskGold;

  @NonNull
  public final TextView offertaskInfo;

  @NonNull
  public final TextView offertaskState;

  /**
   * Parameters follow the same order as the fields and as the arguments bind passes. Several share
   * the TextView type, so a swapped argument would compile and bind the wrong view.
   */
  public ItemOffertaskListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offerImage, @NonNull LinearLayout offertaskRight,
      @NonNull RelativeLayout offerLayout, @NonNull TextView offerTag,
      @NonNull TextView offertaskGold, @NonNull TextView offertaskInfo,
      @NonNull TextView offertaskState) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.offertaskRight = offertaskRight;
    this.offerLayout = offerLayout;
    this.offerTag = offerTag;
    this.offertaskGold = offertaskGold;
    this.offertaskInfo = offertaskInfo;
    this.offertaskState = offertaskState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, letting the parent supply layout parameters,
   * then adds the root only when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offertask_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first one not found under the root, so
   * only that one is reported even when several are absent.
   */
  @NonNull
  public static ItemOffertaskListLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read the id of the lookup that failed. For
    // example, it holds R.id.rl_offer when the image and right-hand layout were found but that
    // container was not.
    int id;
    missingId: {
      id = R.id.iv_offertask;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.ll_offertask_right;
      LinearLayout offertaskRight = ViewBindings.findChildViewById(rootView, id);
      if (offertaskRight == null) {
        break missingId;
      }

      id = R.id.rl_offer;
      RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.tv_offer_tag;
      TextView offerTag = ViewBindings.findChildViewById(rootView, id);
      if (offerTag == null) {
        break missingId;
      }

      id = R.id.tv_offertask_gold;
      TextView offertaskGold = ViewBindings.findChildViewById(rootView, id);
      if (offertaskGold == null) {
        break missingId;
      }

      id = R.id.tv_offertask_info;
      TextView offertaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (offertaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_offertask_state;
      TextView offertaskState = ViewBindings.findChildViewById(rootView, id);
      if (offertaskState == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other view type.
      return new ItemOffertaskListLayoutBinding((RelativeLayout) rootView, offerImage,
          offertaskRight, offerLayout, offerTag, offertaskGold, offertaskInfo, offertaskState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
