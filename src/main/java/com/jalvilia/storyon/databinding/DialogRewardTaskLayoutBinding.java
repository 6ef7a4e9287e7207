/*
 * Wraps the dialog_reward_task_layout view tree in a holder with one typed field per required
 * child, ten in all, plus the LinearLayout root. inflate creates the tree from that layout and
 * delegates to bind. bind searches the children one id at a time in field order and stops at the
 * first absent one with a NullPointerException naming it. Two of the children are typed as
 * TaskReadBookOrVideoEarnPoinsView, so the views under those ids must be of that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;

public final class DialogRewardTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismissDown;

  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llUserIntegral;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readBookView;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readVideoView;

  @NonNull
  public final RelativeLayout rlGoTask;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tivMyBalance;

  @NonNull
  public final TextView tvGoRedeem;

  @NonNull
  public final TextView tvIncomeToday;

  public DialogRewardTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismissDown, @NonNull RelativeLayout llAll,
      @NonNull LinearLayout llUserIntegral, @NonNull TaskReadBookOrVideoEarnPoinsView readBookView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readVideoView, @NonNull RelativeLayout rlGoTask,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tivMyBalance,
      @NonNull TextView tvGoRedeem, @NonNull TextView tvIncomeToday) {
    this.rootView = rootView;
    this.ivDismissDown = ivDismissDown;
    this.llAll = llAll;
    this.llUserIntegral = llUserIntegral;
    this.readBookView = readBookView;
    this.readVideoView = readVideoView;
    this.rlGoTask = rlGoTask;
    this.rlTopTitle = rlTopTitle;
    this.tivMyBalance = tivMyBalance;
    this.tvGoRedeem = tvGoRedeem;
    this.tvIncomeToday = tvIncomeToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.iv_dismiss_down;
      ImageView ivDismissDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissDown == null) {
        break missingId;
      }

      id = R.id.ll_all;
      RelativeLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_user_integral;
      LinearLayout llUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llUserIntegral == null) {
        break missingId;
      }

      id = R.id.readBookView;
      // findChildViewById takes its return type from this local, so a view of another class under
      // R.id.readBookView throws ClassCastException here rather than being reported as missing.
      TaskReadBookOrVideoEarnPoinsView readBookView = ViewBindings.findChildViewById(rootView, id);
      if (readBookView == null) {
        break missingId;
      }

      id = R.id.readVideoView;
      TaskReadBookOrVideoEarnPoinsView readVideoView = ViewBindings.findChildViewById(rootView, id);
      if (readVideoView == null) {
        break missingId;
      }

      id = R.id.rl_go_task;
      RelativeLayout rlGoTask = ViewBindings.findChildViewById(rootView, id);
      if (rlGoTask == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tiv_my_balance;
      TextView tivMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tivMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_go_redeem;
      TextView tvGoRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRedeem == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogRewardTaskLayoutBinding((LinearLayout) rootView, ivDismissDown, llAll,
          llUserIntegral, readBookView, readVideoView, rlGoTask, rlTopTitle, tivMyBalance,
          tvGoRedeem, tvIncomeToday);
    }
    // If, say, tv_go_redeem is missing, the first eight lookups pass, id equals R.id.tv_go_redeem,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
