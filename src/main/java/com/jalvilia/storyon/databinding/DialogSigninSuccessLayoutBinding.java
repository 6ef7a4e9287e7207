/*
 * Binds the three text views of dialog_signin_success_layout under a RelativeLayout root. inflate
 * creates the tree, optionally attaches it to a parent, then passes the root to bind. bind looks
 * up tv_ok, tv_sign_gold and tv_tips in that order and either returns the binding or throws naming
 * the first id it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogSigninSuccessLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSignGold;

    @NonNull
    public final TextView tvTips;

    /**
     * Stores the references unchanged with no null checks.
     */
    public DialogSigninSuccessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOk,
                                            @NonNull TextView tvSignGold, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvSignGold = tvSignGold;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // parent supplies only the root's layout params; attaching is done below, and a null
        // parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_signin_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogSigninSuccessLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_ok;
            // The lookup searches the root's children and their descendants, not the root, and a
            // view with this id that is not a TextView throws a ClassCastException here.
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_sign_gold;
            TextView tvSignGold = ViewBindings.findChildViewById(rootView, id);
            if (tvSignGold == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // RelativeLayout throws a ClassCastException here.
            return new DialogSigninSuccessLayoutBinding((RelativeLayout) rootView, tvOk, tvSignGold, tvTips);
        }
        // For example, if tv_ok is found but tv_sign_gold is not, tv_tips is never looked up and
        // the message names tv_sign_gold.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
