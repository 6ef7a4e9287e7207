/*
 * Binds the dialog_being_banned_layout tree into a holder of its RelativeLayout root, two
 * ImageViews and three TextViews. inflate creates the tree from that layout and passes the root to
 * bind, which resolves the views by id in field order and reports the first one absent through a
 * NullPointerException. contentLayout is the root cast again, so it and rootView refer to the same
 * view.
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

public final class DialogBeingBannedLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView notificationTipImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView beingBannedText;

  @NonNull
  public final TextView muteTipText;

  @NonNull
  public final TextView openText;

  public DialogBeingBannedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView notificationTipImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView beingBannedText,
      @NonNull TextView muteTipText, @NonNull TextView openText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.notificationTipImage = notificationTipImage;
    this.contentLayout = contentLayout;
    this.beingBannedText = beingBannedText;
    this.muteTipText = muteTipText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, when present, only supplies its layout params,
    // and attachment waits for the addView step.
    View root = inflater.inflate(R.layout.dialog_being_banned_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The close icon's id here is iv_dlg_close, read from the imported R class like every id in
      // this file.
      id = R.id.iv_dlg_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView notificationTipImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipImage == null) {
        break missingId;
      }

      // This is not a lookup but the root itself, cast before the TextViews are checked, so a root
      // that is not a RelativeLayout throws ClassCastException here even if later ids are missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_being_banned;
      TextView beingBannedText = ViewBindings.findChildViewById(rootView, id);
      if (beingBannedText == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView muteTipText = ViewBindings.findChildViewById(rootView, id);
      if (muteTipText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, so every view passed in is non-null.
      return new DialogBeingBannedLayoutBinding((RelativeLayout) rootView, closeImage,
          notificationTipImage, contentLayout, beingBannedText, muteTipText, openText);
    }
    // id is the first missing of iv_dlg_close, iv_notification_tip, tv_being_banned, tv_mute_tip
    // and tv_open; a layout missing only tv_open reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
