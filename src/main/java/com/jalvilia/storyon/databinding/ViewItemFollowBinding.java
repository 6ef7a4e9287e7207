/*
 * Holds the views of the follow list item: avatar, name, fans count, summary, a follow button
 * layout with its text and an icon, plus the root. bind searches the root for eight children in a
 * fixed order. If any is absent, it throws a NullPointerException naming the first absent id;
 * otherwise it builds the binding and uses the root as both rootLayout and container. inflate
 * creates view_item_follow with the parent supplying only layout params, adds the root to the
 * parent if asked, and then binds it.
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
import com.jalvilia.widget.RoundImageView;

public final class ViewItemFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  public ViewItemFollowBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView icon,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout followLayout, @NonNull RelativeLayout container,
      @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView nameText,
      @NonNull TextView summaryText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.followLayout = followLayout;
    this.container = container;
    this.followText = followText;
    this.fansText = fansText;
    this.nameText = nameText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the view; the explicit addView below does that, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Search order is iv, iv_avatar, rl, rl_follow, tv_follow, tv_funs, tv_name, tv_summary. id
    // holds the id being searched, so a layout missing tv_name but holding every earlier view
    // fails with tv_name in the message.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast needs a RelativeLayout root, and no lookup
      // is made for it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // The fans count view is found under the id tv_funs.
      id = R.id.tv_funs;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // All ten fields are set, with the root view passed for both rootLayout and container.
      return new ViewItemFollowBinding((RelativeLayout) rootView, icon, avatar, contentLayout,
          followLayout, container, followText, fansText, nameText, summaryText);
    }
    // The failed id is turned into its resource name and carried in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
