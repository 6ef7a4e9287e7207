/*
 * Binds an author item layout: a RelativeLayout root with an image, a RoundImageView, two inner
 * RelativeLayouts and three text views, all reached through final fields. The inflate overloads
 * create the layout unattached and pass its root to bind. bind finds seven children by id in field
 * order and stops at the first absent one with an exception naming it. The rlItemMine field needs
 * no lookup because it is the root itself.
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

public final class ViewItemAuthorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * Same object as rootView; both fields name the item's root.
   */
  @NonNull
  public final RelativeLayout rlItemMine;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  /**
   * Stores the given views as they are, without checks; bind is the path that verifies each one
   * exists.
   */
  public ViewItemAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlItemMine,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.rl = rl;
    this.rlFollow = rlFollow;
    this.rlItemMine = rlItemMine;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so bind receives the item root. Adding to the parent, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Every lookup first stores its id, so the failure path after the block reports exactly the
      // id whose search came back null.
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so this step cannot trigger the missing-view
      // error, and id still holds the rl_follow value here.
      RelativeLayout rlItemMine = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new ViewItemAuthorBinding((RelativeLayout) rootView, imageView, ivAvatar, rl,
          rlFollow, rlItemMine, tvFollow, tvName, tvSummary);
    }
    // For example, if tv_name is missing, the lookups of iv, iv_avatar, rl, rl_follow and
    // tv_follow succeeded. id then holds tv_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
