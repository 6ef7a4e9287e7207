/*
 * Binds a larger notification layout: a root RelativeLayout holding an image, a tag image, a
 * content container, a go label and title and content text. inflate creates the tree from the
 * layout resource and passes it to bind, or bind is called directly on an existing tree. bind
 * looks up all six children by id in a fixed order, and the first one absent stops it with an
 * exception naming that id, so every binding it returns has all seven fields set.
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

public final class NotifyShortBigLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  public NotifyShortBigLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvGo,
      @NonNull TextView tvNotifyContentSmall, @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.ivTag = ivTag;
    this.rlContent = rlContent;
    this.tvGo = tvGo;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyShortBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyShortBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the result is this layout's root; the parent is used only for
    // layout parameters and is attached below when requested, and it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.notify_short_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a root whose children do not match is still left inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NotifyShortBigLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Exiting this block early skips the return and keeps id at the missing view. Example: if
    // iv_notify_small and iv_tag exist but rl_content does not, the remaining three ids are never
    // checked and the message names rl_content.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Must be a RelativeLayout or a subclass for this assignment to succeed; a view of another
      // type under this id throws ClassCastException here.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast still fails for a root that is not a
      // RelativeLayout.
      return new NotifyShortBigLayoutBinding((RelativeLayout) rootView, ivNotifySmall, ivTag,
          rlContent, tvGo, tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the resulting NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
