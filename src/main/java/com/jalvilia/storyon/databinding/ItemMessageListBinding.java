/*
 * Wraps an inflated message-list item so callers get typed references to its root LinearLayout and
 * ten descendant views without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each descendant by id in a fixed order. A binding is only
 * constructed once every lookup has succeeded, so every field holds a non-null view. getRoot
 * returns the same view that bind received.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivCheckNow;

  @NonNull
  public final ImageView ivMessagePhoto;

  @NonNull
  public final ImageView ivNewest;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Refers to the same object as rootView, because bind assigns both fields from the one root
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCheckNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivCheckNow,
      @NonNull ImageView ivMessagePhoto, @NonNull ImageView ivNewest,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvCheckNow, @NonNull TextView tvContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivCheckNow = ivCheckNow;
    this.ivMessagePhoto = ivMessagePhoto;
    this.ivNewest = ivNewest;
    this.llCardView = llCardView;
    this.rootLayout = rootLayout;
    this.tvCheckNow = tvCheckNow;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for it. The
    // manual addView keeps the return value as the item root, whereas inflating with attach true
    // would return the parent. A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches, so on any break id still names the view that was not
    // found. When several views are absent, the order of these checks decides which name the
    // exception reports.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_now;
      ImageView ivCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNow == null) {
        break missingId;
      }

      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.ll_cardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only below the root and never matches the root itself. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageListBinding((LinearLayout) rootView, itemContainer, ivCheckNow,
          ivMessagePhoto, ivNewest, llCardView, rootLayout, tvCheckNow, tvContent, tvMessageTime,
          tvTime, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // "id/item_container" when the first lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
