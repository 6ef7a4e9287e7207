/*
 * Holds typed references to the views of dialog_rank_reward_gold_no_demete_layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and then call bind. Callers that
 * already have the tree can call bind directly. bind finds each required child by id and returns a
 * binding whose final fields are all set, or throws if any child is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogRankRewardGoldNoDemeteLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout doItLayout;

  @NonNull
  public final TextView beingBannedText;

  @NonNull
  public final TextView cashNumText;

  @NonNull
  public final TextView muteTipText;

  @NonNull
  public final ImageView notificationTipIcon;

  @NonNull
  public final AppCompatTextView openText;

  /**
   * Unlike the field order, notificationTipIcon is the second parameter here, and bind passes
   * views in this order; swapping the two ImageView arguments would compile but put each view in
   * the other's field.
   */
  public DialogRankRewardGoldNoDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView notificationTipIcon,
      @NonNull LinearLayout doItLayout, @NonNull TextView beingBannedText,
      @NonNull TextView cashNumText, @NonNull TextView muteTipText,
      @NonNull AppCompatTextView openText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.doItLayout = doItLayout;
    this.beingBannedText = beingBannedText;
    this.cashNumText = cashNumText;
    this.muteTipText = muteTipText;
    this.notificationTipIcon = notificationTipIcon;
    this.openText = openText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned root is the layout's own root; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold_no_demete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and still holds the failing id when a break leaves the block,
    // so the error names the first absent view in this order; e.g. with iv_dlg_close found but
    // iv_notification_tip absent, the message names iv_notification_tip and later ids are never
    // checked.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView notificationTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout doItLayout = ViewBindings.findChildViewById(rootView, id);
      if (doItLayout == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView beingBannedText = ViewBindings.findChildViewById(rootView, id);
      if (beingBannedText == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      TextView cashNumText = ViewBindings.findChildViewById(rootView, id);
      if (cashNumText == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView muteTipText = ViewBindings.findChildViewById(rootView, id);
      if (muteTipText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRankRewardGoldNoDemeteLayoutBinding((RelativeLayout) rootView, closeIcon,
          notificationTipIcon, doItLayout, beingBannedText, cashNumText, muteTipText, openText);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
