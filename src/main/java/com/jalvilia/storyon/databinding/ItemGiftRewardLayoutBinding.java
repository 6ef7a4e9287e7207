/*
 * Holds typed references to the views of the gift reward item layout. It inflates
 * `R.layout.item_gift_reward_layout` or takes an already inflated root, then looks up six child
 * views by id. The lookups run in a fixed order, and the first one that fails stops the bind with
 * an exception naming that view. A binding object only exists once every view has been found, so
 * its `@NonNull` fields can be used without checks.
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

public final class ItemGiftRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final RelativeLayout rlGiftBox;

  @NonNull
  public final RelativeLayout rlGiftTop;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final View vGiftLine;

  public ItemGiftRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftBox, @NonNull RelativeLayout rlGiftBox,
      @NonNull RelativeLayout rlGiftTop, @NonNull TextView tvGiftGold,
      @NonNull TextView tvGiftTitle, @NonNull View vGiftLine) {
    // The constructor only stores the references it is given; all lookups and the check for
    // missing views happen in `bind`.
    this.rootView = rootView;
    this.ivGiftBox = ivGiftBox;
    this.rlGiftBox = rlGiftBox;
    this.rlGiftTop = rlGiftTop;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftTitle = tvGiftTitle;
    this.vGiftLine = vGiftLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so `bind` receives the
    // layout's own root rather than the parent that `inflate` would return when attaching; the
    // parent still supplies layout params. When `attachToParent` is true, `parent` must be
    // non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.item_gift_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with `id` still holding the id that was not
    // found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_box;
      RelativeLayout rlGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_top;
      RelativeLayout rlGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTop == null) {
        break missingId;
      }

      id = R.id.tv_gift_gold;
      TextView tvGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.v_gift_line;
      View vGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vGiftLine == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout`, so binding a view of any other type throws
      // `ClassCastException` even when all six children are present.
      return new ItemGiftRewardLayoutBinding((RelativeLayout) rootView, ivGiftBox, rlGiftBox,
          rlGiftTop, tvGiftGold, tvGiftTitle, vGiftLine);
    }
    // Resolves the numeric id to its resource name, so the message names the first view, in lookup
    // order, that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
