/*
 * Binds the short-play banner layout: a ConstraintLayout root holding a card, an image container,
 * a frame, a cover-video player and a plain view. The inflate overloads create the view and pass
 * it to bind, which looks up six children by ID in a fixed order. It builds the instance only when
 * all six are present. The first missing one stops the search and is reported by resource name in
 * a NullPointerException. clContent is the root itself and is never looked up.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.video.adapter.SampleCoverVideo;

public final class ItemBannerShortPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout cardImage;

  @NonNull
  public final CardView cardShort;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flShort;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Held as a plain View, so any view type with the view_root ID satisfies bind.
   */
  @NonNull
  public final View viewRoot;

  public ItemBannerShortPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout cardImage,
      @NonNull CardView cardShort, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flShort, @NonNull SampleCoverVideo videoItemPlayer,
      @NonNull View viewRoot) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardImage = cardImage;
    this.cardShort = cardShort;
    this.clContent = clContent;
    this.flShort = flShort;
    this.videoItemPlayer = videoItemPlayer;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_short_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in this order, so with both card_image and fl_short missing, the message
    // names card_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_image;
      RelativeLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_short;
      CardView cardShort = ViewBindings.findChildViewById(rootView, id);
      if (cardShort == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search does not include rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.fl_short;
      FrameLayout flShort = ViewBindings.findChildViewById(rootView, id);
      if (flShort == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // The lookup's return type is inferred from this assignment, so a view with this ID but of
      // another class throws ClassCastException here rather than returning null.
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; clContent and rootView are the same object.
      return new ItemBannerShortPlayLayoutBinding((ConstraintLayout) rootView, bannerImage,
          cardImage, cardShort, clContent, flShort, videoItemPlayer, viewRoot);
    }
    // id holds the last ID attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
