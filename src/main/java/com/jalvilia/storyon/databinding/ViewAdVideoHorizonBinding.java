/*
 * Binds the view_ad_video_horizon layout, which holds a HorizontalAdVideoView and a BookView under
 * a RelativeLayout root. inflate builds the tree and calls bind. bind requires adVideoView first
 * and then bookView, and throws for the first id that does not resolve. The root is returned as
 * rootView and also stored as rootLayout.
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
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;

public final class ViewAdVideoHorizonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalAdVideoView adVideoView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the references unchecked. The non-null guarantee comes from bind, which never reaches
   * this call while any lookup is null.
   */
  public ViewAdVideoHorizonBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalAdVideoView adVideoView, @NonNull BookView bookView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.adVideoView = adVideoView;
    this.bookView = bookView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. It is added to the parent
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_video_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoHorizonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adVideoView;
      // The lookup returns the type it is assigned to, so a view under adVideoView that is not a
      // HorizontalAdVideoView throws ClassCastException here rather than reporting a missing id.
      HorizontalAdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adVideoView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrongly typed
      // root is.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewAdVideoHorizonBinding((RelativeLayout) rootView, adVideoView, bookView,
          rootLayout);
    }
    // The id left in place by the failed lookup is turned into its resource name. A missing
    // bookView yields a message ending in package:id/bookView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
