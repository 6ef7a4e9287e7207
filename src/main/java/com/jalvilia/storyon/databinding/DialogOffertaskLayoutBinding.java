/*
 * Inflates R.layout.dialog_offertask_layout and keeps eight child views of its RelativeLayout root
 * as final fields. Both inflate overloads end in bind. bind looks up the ids in field order and
 * either returns the holder or throws NullPointerException with the name of the first id it cannot
 * find. The root is held only as rootView, and the fields stay fixed after construction.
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
import com.jalvilia.widget.MaxHeightScrollView;

/**
 * Holds the views of R.layout.dialog_offertask_layout, including a MaxHeightScrollView from
 * com.jalvilia.widget.
 */
public final class DialogOffertaskLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgOfferClose;

  @NonNull
  public final ImageView ivOffertaskIcon;

  @NonNull
  public final MaxHeightScrollView mslOfferInfo;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOfferCoin;

  @NonNull
  public final TextView tvOfferInfo;

  @NonNull
  public final TextView tvOfferTip;

  @NonNull
  public final TextView tvOpen;

  /**
   * Stores the views without any checks. Only bind confirms each was found under the root.
   */
  public DialogOffertaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgOfferClose, @NonNull ImageView ivOffertaskIcon,
      @NonNull MaxHeightScrollView mslOfferInfo, @NonNull TextView tvDownload,
      @NonNull TextView tvOfferCoin, @NonNull TextView tvOfferInfo, @NonNull TextView tvOfferTip,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgOfferClose = ivDlgOfferClose;
    this.ivOffertaskIcon = ivOffertaskIcon;
    this.mslOfferInfo = mslOfferInfo;
    this.tvDownload = tvDownload;
    this.tvOfferCoin = tvOfferCoin;
    this.tvOfferInfo = tvOfferInfo;
    this.tvOfferTip = tvOfferTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root. The parent serves only for layout
    // params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_offertask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffertaskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the reported id. If both close and icon images are missing, the
      // message names iv_dlg_offer_close.
      id = R.id.iv_dlg_offer_close;
      ImageView ivDlgOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgOfferClose == null) {
        break missingId;
      }

      id = R.id.iv_offertask_icon;
      ImageView ivOffertaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOffertaskIcon == null) {
        break missingId;
      }

      id = R.id.msl_offer_info;
      // The lookup is cast to MaxHeightScrollView on assignment. If the view with msl_offer_info
      // is some other type, bind throws ClassCastException here instead of the missing-view error.
      MaxHeightScrollView mslOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (mslOfferInfo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_offer_coin;
      TextView tvOfferCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCoin == null) {
        break missingId;
      }

      id = R.id.tv_offer_info;
      TextView tvOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferInfo == null) {
        break missingId;
      }

      id = R.id.tv_offer_tip;
      TextView tvOfferTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The RelativeLayout cast on the root is the
      // last check, and it throws ClassCastException for any other root type.
      return new DialogOffertaskLayoutBinding((RelativeLayout) rootView, ivDlgOfferClose,
          ivOffertaskIcon, mslOfferInfo, tvDownload, tvOfferCoin, tvOfferInfo, tvOfferTip, tvOpen);
    }
    // Converts the failing id into its resource name. For example, a layout without tv_open yields
    // a message ending with the full name of tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
