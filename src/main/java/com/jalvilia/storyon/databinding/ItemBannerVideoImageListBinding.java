/*
 * Binds a video banner list item whose ExposureLayout root holds one banner ImageView. inflate
 * creates the view, optionally attaches it, and calls bind. bind requires banner_image and throws
 * with its resource name if it is missing. The root is exposed both as rootView and as
 * exposureLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.ExposureLayout;

public final class ItemBannerVideoImageListBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  public ItemBannerVideoImageListBinding(@NonNull ExposureLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ExposureLayout exposureLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.exposureLayout = exposureLayout;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching is done by addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_banner_video_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      // Searches only below rootView; null sends control to the throw below.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast directly because it is the exposure layout, and a root of another type
      // throws ClassCastException.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      return new ItemBannerVideoImageListBinding((ExposureLayout) rootView, bannerImage,
          exposureLayout);
    }
    // id still holds banner_image, the one required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
