/*
 * Holds direct references to the children of the comment-floor item layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * seven required children by resource ID in a fixed order and builds the holder only if every one
 * is found. A missing child makes bind throw a NullPointerException naming it, so the layout and
 * this class must keep the same IDs and view types.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCommentFloorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSubFloorPraise;

  @NonNull
  public final RelativeLayout showSubFloorContent;

  @NonNull
  public final TextView tvSubFloorContent;

  @NonNull
  public final TextView tvSubFloorNum;

  @NonNull
  public final TextView tvSubFloorPraiseCount;

  @NonNull
  public final TextView tvSubFloorUsername;

  @NonNull
  public final View vBottomFlooeLine;

  public ItemCommentFloorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSubFloorPraise, @NonNull RelativeLayout showSubFloorContent,
      @NonNull TextView tvSubFloorContent, @NonNull TextView tvSubFloorNum,
      @NonNull TextView tvSubFloorPraiseCount, @NonNull TextView tvSubFloorUsername,
      @NonNull View vBottomFlooeLine) {
    this.rootView = rootView;
    this.ivSubFloorPraise = ivSubFloorPraise;
    this.showSubFloorContent = showSubFloorContent;
    this.tvSubFloorContent = tvSubFloorContent;
    this.tvSubFloorNum = tvSubFloorNum;
    this.tvSubFloorPraiseCount = tvSubFloorPraiseCount;
    this.tvSubFloorUsername = tvSubFloorUsername;
    this.vBottomFlooeLine = vBottomFlooeLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root whose layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the container yet still return the item root itself, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_comment_floor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves the labelled block holding the ID of the first
    // child not found: if only tv_sub_floor_num is absent, the three lookups before it pass and
    // the message names tv_sub_floor_num.
    int id;
    missingId: {
      id = R.id.iv_sub_floor_praise;
      ImageView ivSubFloorPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFloorPraise == null) {
        break missingId;
      }

      id = R.id.show_sub_floor_content;
      RelativeLayout showSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (showSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_content;
      TextView tvSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_num;
      TextView tvSubFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_praise_count;
      TextView tvSubFloorPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_username;
      TextView tvSubFloorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorUsername == null) {
        break missingId;
      }

      id = R.id.v_bottom_flooe_line;
      View vBottomFlooeLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFlooeLine == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; a different root type throws ClassCastException here
      // even when every child was found.
      return new ItemCommentFloorLayoutBinding((FrameLayout) rootView, ivSubFloorPraise,
          showSubFloorContent, tvSubFloorContent, tvSubFloorNum, tvSubFloorPraiseCount,
          tvSubFloorUsername, vBottomFlooeLine);
    }
    // Reached only through a break; getResourceName gives the ID's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
