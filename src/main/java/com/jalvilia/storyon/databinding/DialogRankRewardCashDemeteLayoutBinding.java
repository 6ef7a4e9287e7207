/*
 * Inflates the dialog_rank_reward_cash_demete_layout layout and exposes eight child views: two
 * images, a linear layout, four text views and an AppCompatTextView. Either inflate overload hands
 * the new root to bind. Bind searches the children in declaration order and returns a binding only
 * when every one exists. The first absent child stops the search and produces a
 * NullPointerException naming its ID.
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

public final class DialogRankRewardCashDemeteLayoutBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind casts the inflated root to RelativeLayout to fill it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDlgClose;

    @NonNull
    public final ImageView ivNotificationTip;

    @NonNull
    public final LinearLayout llDoIt;

    @NonNull
    public final TextView tvBeingBanned;

    @NonNull
    public final TextView tvCashNum;

    @NonNull
    public final TextView tvMuteTip;

    @NonNull
    public final AppCompatTextView tvOpen;

    @NonNull
    public final TextView tvRankGold;

    public DialogRankRewardCashDemeteLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
            @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned,
            @NonNull TextView tvCashNum, @NonNull TextView tvMuteTip,
            @NonNull AppCompatTextView tvOpen, @NonNull TextView tvRankGold) {
        this.rootView = rootView;
        this.ivDlgClose = ivDlgClose;
        this.ivNotificationTip = ivNotificationTip;
        this.llDoIt = llDoIt;
        this.tvBeingBanned = tvBeingBanned;
        this.tvCashNum = tvCashNum;
        this.tvMuteTip = tvMuteTip;
        this.tvOpen = tvOpen;
        this.tvRankGold = tvRankGold;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and stays unattached.
     */
    @NonNull
    public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it only when attachToParent is true, which then
     * needs a non-null parent.
     */
    @NonNull
    public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rank_reward_cash_demete_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRankRewardCashDemeteLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each lookup sets id first, so whichever lookup returns null leaves its own ID behind
            // for the message.
            id = R.id.iv_dlg_close;
            ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDlgClose == null) {
                break missingId;
            }

            id = R.id.iv_notification_tip;
            ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationTip == null) {
                break missingId;
            }

            id = R.id.ll_do_it;
            LinearLayout llDoIt = ViewBindings.findChildViewById(rootView, id);
            if (llDoIt == null) {
                break missingId;
            }

            id = R.id.tv_being_banned;
            TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
            if (tvBeingBanned == null) {
                break missingId;
            }

            id = R.id.tv_cash_num;
            TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCashNum == null) {
                break missingId;
            }

            id = R.id.tv_mute_tip;
            TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMuteTip == null) {
                break missingId;
            }

            id = R.id.tv_open;
            // The generic lookup is cast to AppCompatTextView on assignment, so a plain TextView
            // with this ID throws ClassCastException rather than the missing-view exception.
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_rank_gold;
            TextView tvRankGold = ViewBindings.findChildViewById(rootView, id);
            if (tvRankGold == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups pass, so a root of another type
            // surfaces here as ClassCastException.
            return new DialogRankRewardCashDemeteLayoutBinding((RelativeLayout) rootView, ivDlgClose,
                    ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen,
                    tvRankGold);
        }
        // For example, if tv_cash_num and tv_rank_gold are both absent, id holds tv_cash_num when
        // the block is left, so only that name appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
