/*
 * Holds typed references to the item_taskcenter_banner_layout views: the RelativeLayout root, a
 * Banner found under the bannerView id, and the rl_banner_task RelativeLayout. The inflate methods
 * build the view tree and pass its root to bind. bind looks up both children by id and constructs
 * the binding only if both are found. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.youth.banner.Banner;

public final class ItemTaskcenterBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by the bannerView id, so the field name and the id differ.
   */
  @NonNull
  public final Banner banner;

  /**
   * A child found by id and distinct from rootView; this binding keeps no container alias of the
   * root.
   */
  @NonNull
  public final RelativeLayout rlBannerTask;

  public ItemTaskcenterBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull RelativeLayout rlBannerTask) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlBannerTask = rlBannerTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rl_banner_task;
      RelativeLayout rlBannerTask = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerTask == null) {
        break missingId;
      }

      // rootView is cast only here, after both lookups. So a root that is a ViewGroup but not a
      // RelativeLayout throws ClassCastException only when both children exist.
      return new ItemTaskcenterBannerLayoutBinding((RelativeLayout) rootView, banner,
          rlBannerTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
