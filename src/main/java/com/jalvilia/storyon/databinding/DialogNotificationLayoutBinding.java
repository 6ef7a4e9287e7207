/*
 * Inflates R.layout.dialog_notification_layout and keeps its FrameLayout root, two image views and
 * three text views as final fields. Both inflate overloads go through bind. bind resolves the five
 * ids one after another and then either builds the holder or throws with the name of the first
 * missing id. Nothing in the holder changes after construction.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvGoOpen;

  /**
   * Filled from the view whose id is tv_notification_cotent, so the layout must keep that exact id
   * for bind to find this text view.
   */
  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTip;

  public DialogNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivNotification,
      @NonNull TextView tvGoOpen, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTip) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivNotification = ivNotification;
    this.tvGoOpen = tvGoOpen;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTip = tvNotificationTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the views below rootView but not rootView itself. The first null ends
      // the block with id pointing at that view. For example, a layout without iv_notification
      // throws naming iv_notification, even if later ids are missing too.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_notification_cotent;
      TextView tvNotificationCotent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCotent == null) {
        break missingId;
      }

      id = R.id.tv_notification_tip;
      TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTip == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every id has been found. A root of the wrong type
      // therefore fails here with ClassCastException.
      return new DialogNotificationLayoutBinding((FrameLayout) rootView, ivCloseDialog, ivNotification,
          tvGoOpen, tvNotificationCotent, tvNotificationTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
