/*
 * Binds view_play_gallery_layout, a RelativeLayout tree that holds a Banner widget, a close
 * ImageView, a close container, a play area and two text labels. Both inflate overloads hand the
 * new tree to bind. bind checks six child ids in order and takes the root itself by cast.
 * Constructor parameters keep the short layout-style names while the public fields use longer
 * ones: llClose is stored as closeLayout, rlPlay as playLayout, rootRl as playRootLayout,
 * tvPlayletName as playletNameText and tvTypeName as typeNameText.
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
import com.youth.banner.Banner;

/**
 * Binding for view_play_gallery_layout. playRootLayout and rootView refer to the same
 * RelativeLayout.
 */
public final class ViewPlayGalleryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the view found under ll_close.
   */
  @NonNull
  public final LinearLayout closeLayout;

  /**
   * Holds the view found under rl_play.
   */
  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playRootLayout;

  /**
   * Holds the view found under tv_playlet_name.
   */
  @NonNull
  public final TextView playletNameText;

  /**
   * Holds the view found under tv_type_name.
   */
  @NonNull
  public final TextView typeNameText;

  /**
   * Arguments are stored without checks. bind always passes the same root object for rootView and
   * rootRl, but a direct caller could pass different ones.
   */
  public ViewPlayGalleryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rootRl, @NonNull TextView tvPlayletName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.closeLayout = llClose;
    this.playLayout = rlPlay;
    this.playRootLayout = rootRl;
    this.playletNameText = tvPlayletName;
    this.typeNameText = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is attached by
    // addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_play_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding bind(@NonNull View rootView) {
    // Lookups run banner, iv_close, ll_close, rl_play, tv_playlet_name and tv_type_name, and id
    // always holds the latest one tried. For example, a missing tv_type_name is reported only
    // after the five views before it were all found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This id comes from the com.belsavan.easyad resource class rather than the app's R. The layout
      // must use that library's iv_close id for the lookup to succeed.
      id = com.belsavan.easyad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // rootRl needs no lookup, so id is not updated at this step and no missing-view error can
      // come from it. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.tv_playlet_name;
      TextView tvPlayletName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayletName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ViewPlayGalleryLayoutBinding((RelativeLayout) rootView, banner, ivClose, llClose,
          rlPlay, rootRl, tvPlayletName, tvTypeName);
    }
    // getResourceName turns whichever id caused the break into its package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
