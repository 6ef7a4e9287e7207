/*
 * Gives typed access to the views of the view_ad_video2 layout: two cover images, two info texts
 * and a watch-ad-video text. inflate creates the tree and defers to bind. bind checks the five
 * children in a fixed order, iv_cover, iv_cover2, tv_info1, tv_info2, then tv_watch_ad_video, and
 * throws for the first one that is missing. The root RelativeLayout serves as both rootView and
 * rootLayout.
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

public final class ViewAdVideo2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvWatchAdVideo;

  /**
   * ivCover and ivCover2 share a type, and so do tvInfo1 and tvInfo2. Swapping either pair when
   * calling this constructor directly still compiles, but it binds the wrong views.
   */
  public ViewAdVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull RelativeLayout rootLayout, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvWatchAdVideo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.rootLayout = rootLayout;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvWatchAdVideo = tvWatchAdVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params. The
    // explicit addView then attaches it only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_ad_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideo2Binding bind(@NonNull View rootView) {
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

      // Cast between lookups: the layout root is itself rootLayout. It throws ClassCastException
      // only when iv_cover and iv_cover2 were both found and the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // If the checks before this one pass but this child is absent, id now holds
      // R.id.tv_watch_ad_video, and that name is what the exception below reports.
      id = R.id.tv_watch_ad_video;
      TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdVideo == null) {
        break missingId;
      }

      return new ViewAdVideo2Binding((RelativeLayout) rootView, ivCover, ivCover2, rootLayout,
          tvInfo1, tvInfo2, tvWatchAdVideo);
    }
    // Runs only after a break. It reports the single id stored last, so when several children are
    // missing, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
