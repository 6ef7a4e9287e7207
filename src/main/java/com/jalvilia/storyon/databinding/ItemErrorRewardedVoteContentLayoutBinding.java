/*
 * Binds the error-rewarded vote content item layout, rooted in a RelativeLayout, to an ImageView
 * and two TextViews found by ID, with rlVoteContain taken as the root itself. bind checks the
 * children in the order iv_vote_select, tv_paragraph_content, tv_vote_num and throws a
 * NullPointerException naming the first one absent. The inflate overloads create the tree and call
 * bind.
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

public final class ItemErrorRewardedVoteContentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoteSelect;

  @NonNull
  public final RelativeLayout rlVoteContain;

  @NonNull
  public final TextView tvParagraphContent;

  @NonNull
  public final TextView tvVoteNum;

  public ItemErrorRewardedVoteContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoteSelect, @NonNull RelativeLayout rlVoteContain,
      @NonNull TextView tvParagraphContent, @NonNull TextView tvVoteNum) {
    this.rootView = rootView;
    this.ivVoteSelect = ivVoteSelect;
    this.rlVoteContain = rlVoteContain;
    this.tvParagraphContent = tvParagraphContent;
    this.tvVoteNum = tvVoteNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root even when a parent is given;
    // with true the inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      // Aliasing the root needs no lookup and cannot fail; rootView and rlVoteContain are the same
      // RelativeLayout, so changes through either affect the whole item.
      RelativeLayout rlVoteContain = (RelativeLayout) rootView;

      id = R.id.tv_paragraph_content;
      TextView tvParagraphContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      TextView tvVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNum == null) {
        break missingId;
      }

      return new ItemErrorRewardedVoteContentLayoutBinding((RelativeLayout) rootView, ivVoteSelect,
          rlVoteContain, tvParagraphContent, tvVoteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the ID held when the block was left, for example tv_vote_num if the first
    // two children exist and it does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
