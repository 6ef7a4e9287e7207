/*
 * Gives typed access to the views of the share_dialog_item layout: an icon, a text and an inner
 * LinearLayout, all under a LinearLayout root. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each required child by id and returns a binding holding
 * them, or throws naming the first id it cannot find. Callers that already hold an inflated view
 * can call bind directly.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ShareDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareDialogItem;

  @NonNull
  public final LinearLayout llShareitem;

  @NonNull
  public final TextView tvShareDialogItem;

  public ShareDialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareDialogItem,
      @NonNull LinearLayout llShareitem, @NonNull TextView tvShareDialogItem) {
    this.rootView = rootView;
    this.ivShareDialogItem = ivShareDialogItem;
    this.llShareitem = llShareitem;
    this.tvShareDialogItem = tvShareDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always receives the root. Attaching is then done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // For example, a layout lacking ll_shareitem passes this lookup, breaks on the next one, and
      // the exception below names ll_shareitem's resource.
      id = R.id.iv_share_dialog_item;
      ImageView ivShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDialogItem == null) {
        break missingId;
      }

      id = R.id.ll_shareitem;
      LinearLayout llShareitem = ViewBindings.findChildViewById(rootView, id);
      if (llShareitem == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_item;
      TextView tvShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ShareDialogItemBinding((LinearLayout) rootView, ivShareDialogItem, llShareitem,
          tvShareDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
