/*
 * Inflates the dialog_privacy layout and exposes its title, info, agree and reject text views plus
 * the root layout. The inflate overloads pass the new view to bind. Bind checks the root type
 * first, then searches the four text views in a fixed order. It builds the binding only when all
 * of them are present, and otherwise throws naming the first one that is absent.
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

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the root view itself, cast to RelativeLayout, so it and rootView refer to the same
     * object.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvTitle;

    public DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
            @NonNull TextView tvAgree, @NonNull TextView tvInfo, @NonNull TextView tvReject,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvAgree = tvAgree;
        this.tvInfo = tvInfo;
        this.tvReject = tvReject;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true;
     * true with a null parent throws at addView.
     */
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // rather than the missing-view exception.
            RelativeLayout layout = (RelativeLayout) rootView;

            // Lookups run agree, info, reject, title; if info and title are both absent, id holds
            // tv_info when the block is left and the message names it.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPrivacyBinding((RelativeLayout) rootView, layout, tvAgree, tvInfo,
                    tvReject, tvTitle);
        }
        // Reached only through a break, so id always holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
