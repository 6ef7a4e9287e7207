/*
 * Wraps the FrameLayout root of item_collect_card_layout with fields for a button and an overlay
 * frame. flCard and rootView are the same view. Inflation runs through bind, which resolves the
 * button and then the overlay by id and throws naming whichever is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCollectCardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btOpenAll;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout overlay;

  public ItemCollectCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btOpenAll, @NonNull FrameLayout flCard, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.btOpenAll = btOpenAll;
    this.flCard = flCard;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only on request, so bind works on this
    // layout's root.
    View root = inflater.inflate(R.layout.item_collect_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_open_all;
      Button btOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAll == null) {
        break missingId;
      }

      // flCard is the root cast to FrameLayout. Lookups search below the root only, so a view that
      // is the root itself has to be taken directly.
      FrameLayout flCard = (FrameLayout) rootView;

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // rootView and flCard are both passed here as the same instance.
      return new ItemCollectCardLayoutBinding((FrameLayout) rootView, btOpenAll, flCard, overlay);
    }
    // id is bt_open_all or overlay, depending on which lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
