/*
 * Binds the close image and two text views of dialog_signin_success_reward_layout under a
 * RelativeLayout root. inflate creates the tree, optionally attaches it to a parent, then passes
 * the root to bind. bind looks up iv_dlg_close, tv_ok and tv_tips in that order and either returns
 * the binding or throws naming the first id it could not find.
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

public final class DialogSigninSuccessRewardLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDlgClose;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTips;

    /**
     * Stores the references unchanged with no null checks.
     */
    public DialogSigninSuccessRewardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDlgClose,
                                                  @NonNull TextView tvOk, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivDlgClose = ivDlgClose;
        this.tvOk = tvOk;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the root's layout params; attaching is done below, and a null
        // parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_signin_success_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogSigninSuccessRewardLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_dlg_close;
            // The lookup searches the root's children and their descendants, not the root, and a
            // view with this id that is not an ImageView throws a ClassCastException here.
            ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDlgClose == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // RelativeLayout throws a ClassCastException here.
            return new DialogSigninSuccessRewardLayoutBinding((RelativeLayout) rootView, ivDlgClose, tvOk, tvTips);
        }
        // For example, if iv_dlg_close and tv_ok are found but tv_tips is not, id holds the
        // tv_tips constant and the message names tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
