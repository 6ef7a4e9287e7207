/*
 * Binds the head variant of the error-rewarded vote item, rooted in a RelativeLayout, to two
 * ImageViews, a RelativeLayout and a TextView found by ID, plus the root exposed as rlVoteContain.
 * bind checks iv_original, iv_vote_select_head, rl_vote_bg_head and tv_original_content_head in
 * that order. The first absent one stops the lookups and is named in a NullPointerException. The
 * inflate overloads create the view tree, optionally attach it, and then rely on bind.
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

public final class ItemErrorRewardedVoteHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivVoteSelectHead;

  @NonNull
  public final RelativeLayout rlVoteContain;

  @NonNull
  public final RelativeLayout rlVoteBgHead;

  @NonNull
  public final TextView tvOriginalContentHead;

  public ItemErrorRewardedVoteHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOriginal, @NonNull ImageView ivVoteSelectHead,
      @NonNull RelativeLayout rlVoteContain, @NonNull RelativeLayout rlVoteBgHead,
      @NonNull TextView tvOriginalContentHead) {
    this.rootView = rootView;
    this.ivOriginal = ivOriginal;
    this.ivVoteSelectHead = ivVoteSelectHead;
    this.rlVoteContain = rlVoteContain;
    this.rlVoteBgHead = rlVoteBgHead;
    this.tvOriginalContentHead = tvOriginalContentHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_head_layout, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the item is appended to the parent; the returned
      // binding is the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivOriginal is checked first, so a layout lacking both it and iv_vote_select_head reports
      // only iv_original.
      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_vote_select_head;
      ImageView ivVoteSelectHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelectHead == null) {
        break missingId;
      }

      // No ID is assigned here, so if the root is not a RelativeLayout this cast throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlVoteContain = (RelativeLayout) rootView;

      id = R.id.rl_vote_bg_head;
      RelativeLayout rlVoteBgHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteBgHead == null) {
        break missingId;
      }

      id = R.id.tv_original_content_head;
      TextView tvOriginalContentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalContentHead == null) {
        break missingId;
      }

      // The root cast repeats the one above and always succeeds once reached; rlVoteContain and
      // rootView are the same view.
      return new ItemErrorRewardedVoteHeadLayoutBinding((RelativeLayout) rootView, ivOriginal,
          ivVoteSelectHead, rlVoteContain, rlVoteBgHead, tvOriginalContentHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
