/*
 * Binds the foot variant of the error-rewarded vote item, rooted in a RelativeLayout, to four
 * children found by ID plus the root exposed as rlVoteContain. Its text IDs,
 * tv_paragraph_content_foot and tv_vote_num_foot, differ from the content variant's, while the
 * selector keeps iv_vote_select. bind resolves the children in declaration order and returns the
 * holder or throws a NullPointerException with the first missing ID. inflate only creates the tree
 * before calling bind.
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

public final class ItemErrorRewardedVoteFootLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoteSelect;

  @NonNull
  public final RelativeLayout rlVoteContain;

  @NonNull
  public final RelativeLayout rlVoteBg;

  @NonNull
  public final TextView tvParagraphContentFoot;

  @NonNull
  public final TextView tvVoteNumFoot;

  public ItemErrorRewardedVoteFootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoteSelect, @NonNull RelativeLayout rlVoteContain,
      @NonNull RelativeLayout rlVoteBg, @NonNull TextView tvParagraphContentFoot,
      @NonNull TextView tvVoteNumFoot) {
    this.rootView = rootView;
    this.ivVoteSelect = ivVoteSelect;
    this.rlVoteContain = rlVoteContain;
    this.rlVoteBg = rlVoteBg;
    this.tvParagraphContentFoot = tvParagraphContentFoot;
    this.tvVoteNumFoot = tvVoteNumFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      // Taken from the root rather than searched, since the search covers only views below it; it
      // is the same object as rootView.
      RelativeLayout rlVoteContain = (RelativeLayout) rootView;

      // rlVoteBg is a separate RelativeLayout inside the root, distinct from rlVoteContain, and
      // must be present for bind to succeed.
      id = R.id.rl_vote_bg;
      RelativeLayout rlVoteBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteBg == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_content_foot;
      TextView tvParagraphContentFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContentFoot == null) {
        break missingId;
      }

      id = R.id.tv_vote_num_foot;
      TextView tvVoteNumFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNumFoot == null) {
        break missingId;
      }

      // Fields receive the views in the constructor's parameter order; swapping the two TextView
      // arguments would still compile yet wire the wrong views.
      return new ItemErrorRewardedVoteFootLayoutBinding((RelativeLayout) rootView, ivVoteSelect,
          rlVoteContain, rlVoteBg, tvParagraphContentFoot, tvVoteNumFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
