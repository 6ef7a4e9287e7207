/*
 * Binds the view_ad_video_vertical layout, whose LinearLayout root contains a single required
 * AdVideoView. inflate builds the tree and passes the root to bind. bind returns a binding only
 * when adVideoView is found and the root is a LinearLayout. rootView and rootLayout refer to the
 * same root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.view.AdVideoView;

public final class ViewAdVideoVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdVideoView adVideoView;

  @NonNull
  public final LinearLayout rootLayout;

  public ViewAdVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AdVideoView adVideoView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.adVideoView = adVideoView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The separate addView attaches
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adVideoView;
      // adVideoView is the only required child, so a null result here is the only path to the
      // exception below.
      AdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adVideoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // adVideoView was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewAdVideoVerticalBinding((LinearLayout) rootView, adVideoView, rootLayout);
    }
    // The only id that can reach this point is R.id.adVideoView, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
