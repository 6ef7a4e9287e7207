/*
 * Wraps the view_vertical_book layout, exposing a VerticalBookView, a BalanceAdequateView, a
 * RewardAdFreeView and a reward row made of a RelativeLayout, an ImageView and a TextView. inflate
 * builds the tree and hands it to bind. bind resolves six child IDs one after another and stops at
 * the first one that is absent, throwing a NullPointerException with that ID's resource name. The
 * root RelativeLayout is exposed twice, as rootView and as rootContainer.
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
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.VerticalBookView;
import com.jalvilia.widget.RewardAdFreeView;

public final class ViewVerticalBookBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BalanceAdequateView balanceAdequateView;

    @NonNull
    public final VerticalBookView bookView;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final RewardAdFreeView rewardAdFreeView;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout rewardLayout;

    @NonNull
    public final TextView rewardText;

    public ViewVerticalBookBinding(@NonNull RelativeLayout rootView,
            @NonNull BalanceAdequateView balanceAdequateView, @NonNull VerticalBookView bookView,
            @NonNull ImageView rewardIcon, @NonNull RewardAdFreeView rewardAdFreeView,
            @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout rewardLayout,
            @NonNull TextView rewardText) {
        this.rootView = rootView;
        this.balanceAdequateView = balanceAdequateView;
        this.bookView = bookView;
        this.rewardIcon = rewardIcon;
        this.rewardAdFreeView = rewardAdFreeView;
        this.rootContainer = rootContainer;
        this.rewardLayout = rewardLayout;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than passed to the inflater, so bind
        // always receives the layout's own root instead of parent.
        View root = inflater.inflate(R.layout.view_vertical_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerticalBookBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing ID is reported.
        int id;
        // Lookups run in the order balanceAdequateView, bookView, iv_reward, rewardAdFreeView,
        // rl_reward, tv_reward, and only the earliest missing one is named; for example, with
        // bookView and tv_reward both absent, the message names bookView.
        missingId: {
            id = R.id.balanceAdequateView;
            BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
            if (balanceAdequateView == null) {
                break missingId;
            }

            id = R.id.bookView;
            VerticalBookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.rewardAdFreeView;
            RewardAdFreeView rewardAdFreeView = ViewBindings.findChildViewById(rootView, id);
            if (rewardAdFreeView == null) {
                break missingId;
            }

            // rootContainer needs no lookup and cannot fail; it is the same object as rootView,
            // and assigning it leaves id unchanged, so id still holds the last ID looked up.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.rl_reward;
            // Every lookup starts from rootView, so iv_reward and tv_reward only need to be
            // somewhere under the root, not inside rl_reward.
            RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            // The first argument and rootContainer are both this cast of rootView, which requires
            // the layout root to be a RelativeLayout.
            return new ViewVerticalBookBinding((RelativeLayout) rootView, balanceAdequateView,
                    bookView, rewardIcon, rewardAdFreeView, rootContainer, rewardLayout, rewardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
