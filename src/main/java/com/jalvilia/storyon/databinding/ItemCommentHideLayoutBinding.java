/*
 * Binds the comment-hide item layout, rooted in a FrameLayout, to three required children: a
 * ProgressBar, a RelativeLayout and a TextView. inflate creates the view tree and defers to bind,
 * which resolves each child by ID and either returns the filled holder or throws a
 * NullPointerException naming the missing ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCommentHideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar hidePb;

  @NonNull
  public final RelativeLayout hideSubFloorContent;

  @NonNull
  public final TextView hideText;

  /**
   * Every argument is stored unchanged; bind calls this only after all three lookups succeeded, so
   * the fields it supplies are non-null.
   */
  public ItemCommentHideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar hidePb, @NonNull RelativeLayout hideSubFloorContent,
      @NonNull TextView hideText) {
    this.rootView = rootView;
    this.hidePb = hidePb;
    this.hideSubFloorContent = hideSubFloorContent;
    this.hideText = hideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_hide_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; addView with no index places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run hide_pb, hide_sub_floor_content, hide_text; ViewBindings.findChildViewById
      // searches below the root, so these views need not be direct children of the FrameLayout.
      id = R.id.hide_pb;
      ProgressBar hidePb = ViewBindings.findChildViewById(rootView, id);
      if (hidePb == null) {
        break missingId;
      }

      id = R.id.hide_sub_floor_content;
      RelativeLayout hideSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (hideSubFloorContent == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      return new ItemCommentHideLayoutBinding((FrameLayout) rootView, hidePb, hideSubFloorContent,
          hideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
