/*
 * Binds the dialog_ad_not_available_layout tree: a LinearLayout root and two required TextViews,
 * tvOk and tvRewardGold. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id. If a child is absent, it throws a NullPointerException naming the
 * first missing id, so it never builds a binding with null fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogAdNotAvailableLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRewardGold;

    public DialogAdNotAvailableLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
            @NonNull TextView tvRewardGold) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvRewardGold = tvRewardGold;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must not be null. addView runs after inflation, so
        // bind sees the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.dialog_ad_not_available_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a failed lookup that breaks out of this block still
        // identifies the missing view. tv_ok is checked before tv_reward_gold, so if both are
        // absent, only tv_ok is reported.
        missingId: {
            id = R.id.tv_ok;
            TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_reward_gold;
            TextView tvRewardGold = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reward_gold);
            if (tvRewardGold == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new DialogAdNotAvailableLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
        }
        // Turns the numeric id into its resource name for the error message. For example, a
        // missing tv_reward_gold is reported by that name rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
