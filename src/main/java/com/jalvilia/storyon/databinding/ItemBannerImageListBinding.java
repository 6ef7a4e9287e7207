/*
 * Binds a banner list item whose root is an ExposureLayout holding one banner ImageView. bind
 * finds the image by ID and builds the instance. It exposes the root twice, as rootView and
 * exposureLayout, so both fields refer to the same object.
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

public final class ItemBannerImageListBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  public ItemBannerImageListBinding(@NonNull ExposureLayout rootView,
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
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      // Only banner_image is required, so a failure here is the only way to reach the throw below.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Taken by casting the root, since the exposure layout is the root and is not among the
      // children searched above. A root of another type throws ClassCastException.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      return new ItemBannerImageListBinding((ExposureLayout) rootView, bannerImage,
          exposureLayout);
    }
    // id is still banner_image here, the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
