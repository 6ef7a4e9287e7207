/*
 * Exposes the children of the view_ad_video layout as typed fields. These are two cover images, an
 * inner container, an info text and a watch-ad-video text. inflate creates the tree and passes the
 * root to bind. bind finds each child in a set order and builds the binding, or throws naming the
 * first id it misses. rootView and rootLayout are one RelativeLayout object, distinct from the
 * rlContainer child.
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

public final class ViewAdVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvWatchAdVideo;

  /**
   * rootLayout and rlContainer are both RelativeLayout, and ivCover and ivCover2 are both
   * ImageView. Positional order decides which is which, so swapping either pair compiles but mixes
   * up the root and the inner container, or the two covers.
   */
  public ViewAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvInfo,
      @NonNull TextView tvWatchAdVideo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.rootLayout = rootLayout;
    this.rlContainer = rlContainer;
    this.tvInfo = tvInfo;
    this.tvWatchAdVideo = tvWatchAdVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflated root only borrows the parent's layout params.
    // attachToParent controls the real add, and a null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.view_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      // Unlike rlContainer below, rootLayout comes from casting the root itself, not from
      // searching its children.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_container;
      // rl_container is found by id among the root's descendants, which makes it a separate view
      // from the root even though both are RelativeLayout.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_video;
      TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdVideo == null) {
        break missingId;
      }

      return new ViewAdVideoBinding((RelativeLayout) rootView, ivCover, ivCover2, rootLayout,
          rlContainer, tvInfo, tvWatchAdVideo);
    }
    // For example, if only tv_info is absent, the lookups for iv_cover, iv_cover2 and rl_container
    // succeed, id is R.id.tv_info at the break, and the message names tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
