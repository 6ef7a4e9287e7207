/*
 * Wraps the FrameLayout root of item_collect_card_opne_single and its one overlay child. The
 * inflate overloads create the tree and call bind, which requires the overlay to exist.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCollectCardOpneSingleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlay;

  public ItemCollectCardOpneSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind sees the item root; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_collect_card_opne_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. The constant id is used directly in the
    // lookup and, on failure, in the error message.
    FrameLayout overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
    if (overlay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout; any other root type throws ClassCastException here.
    return new ItemCollectCardOpneSingleBinding((FrameLayout) rootView, overlay);
  }
}
