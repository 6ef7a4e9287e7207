/*
 * Wraps the dialog_answer_result tree in one object. inflate builds the tree from that layout and
 * passes the root to bind, which collects two ImageViews and five TextViews by id and fails on the
 * first one absent. The RelativeLayout root is held twice, as rootView and as contentLayout, so
 * both fields point to the same view and a change made through either shows in the other. When
 * bind returns normally, no field of the holder is null.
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

import com.belsavan.easyad.R;

public final class DialogAnswerResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView rewardGoldText;

  @NonNull
  public final TextView rewardGold1Text;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView watchAdText;

  public DialogAnswerResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView goldImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView readText, @NonNull TextView rewardGoldText,
      @NonNull TextView rewardGold1Text, @NonNull TextView tipsText, @NonNull TextView watchAdText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.goldImage = goldImage;
    this.contentLayout = contentLayout;
    this.readText = readText;
    this.rewardGoldText = rewardGoldText;
    this.rewardGold1Text = rewardGold1Text;
    this.tipsText = tipsText;
    this.watchAdText = watchAdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only iv_close resolves through the imported com.belsavan.easyad.R; every later id is
      // qualified to com.novel.jalvilia.R.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.iv_gold;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      // contentLayout is not looked up: it is the root cast to RelativeLayout, so no id is
      // checked. id still holds iv_gold, which has no effect because no break comes before the
      // next assignment.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = com.novel.jalvilia.R.id.tv_read;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_reward_gold;
      TextView rewardGoldText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldText == null) {
        break missingId;
      }

      // tv_reward_gold1 is a separate id from tv_reward_gold, so the layout must contain both
      // TextViews.
      id = com.novel.jalvilia.R.id.tv_reward_gold1;
      TextView rewardGold1Text = ViewBindings.findChildViewById(rootView, id);
      if (rewardGold1Text == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_watch_ad;
      TextView watchAdText = ViewBindings.findChildViewById(rootView, id);
      if (watchAdText == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving two references to one object.
      return new DialogAnswerResultBinding((RelativeLayout) rootView, closeImage, goldImage,
          contentLayout, readText, rewardGoldText, rewardGold1Text, tipsText, watchAdText);
    }
    // Only a break reaches this line, so id is the first missing view in the order iv_close,
    // iv_gold, tv_read, tv_reward_gold, tv_reward_gold1, tv_tips, tv_watch_ad; a layout missing
    // both tv_tips and tv_watch_ad reports tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
