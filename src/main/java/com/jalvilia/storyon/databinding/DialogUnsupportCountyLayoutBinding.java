/*
 * Binds the dialog_unsupport_county_layout layout to typed fields. inflate creates the tree and
 * may add it to a parent, then hands the root to bind. bind resolves two images and two texts by
 * id and passes them to the constructor. Some field names differ from their ids: btnClose holds
 * iv_close_dialog and btnConfirm holds tv_go_open. Any missing child ends the binding with a
 * NullPointerException that names the id.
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

public final class DialogUnsupportCountyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from iv_close_dialog through the constructor's closeDialogIcon parameter.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Filled from tv_go_open through the constructor's goOpenText parameter.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView notificationContentText;

  /**
   * The parameter names follow the layout ids, not the fields. The argument order is
   * closeDialogIcon, notificationIcon, goOpenText, notificationContentText, and it must match the
   * call in bind.
   */
  public DialogUnsupportCountyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeDialogIcon, @NonNull ImageView notificationIcon,
      @NonNull TextView goOpenText, @NonNull TextView notificationContentText) {
    this.rootView = rootView;
    this.btnClose = closeDialogIcon;
    this.notificationIcon = notificationIcon;
    this.btnConfirm = goOpenText;
    this.notificationContentText = notificationContentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unsupport_county_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The four lookups run in the order of the constructor arguments. The first null exits the
    // block, and id then holds that view's id for the message.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView goOpenText = ViewBindings.findChildViewById(rootView, id);
      if (goOpenText == null) {
        break missingId;
      }

      id = R.id.tv_notification_cotent;
      TextView notificationContentText = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogUnsupportCountyLayoutBinding((FrameLayout) rootView, closeDialogIcon,
          notificationIcon, goOpenText, notificationContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
