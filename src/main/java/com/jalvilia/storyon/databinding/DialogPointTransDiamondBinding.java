/*
 * Inflates the dialog_point_trans_diamond layout and keeps typed references to its close icon,
 * root layout and two text views. Both inflate overloads end in bind, which looks up each required
 * child in a fixed order. It builds the binding only when every child is found, and otherwise
 * throws naming the first absent ID.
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

public final class DialogPointTransDiamondBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Set by bind to the root view itself, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    public DialogPointTransDiamondBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull RelativeLayout layout, @NonNull TextView tvTitle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layout = layout;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attach set to false, so parent only supplies layout parameters
     * and the view is added by hand afterwards; passing true with a null parent fails at addView.
     */
    @NonNull
    public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_point_trans_diamond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointTransDiamondBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // This ID comes from the imported R class, while the layout and the text IDs use
            // com.novel.jalvilia.R; each must name an ID present in the inflated layout.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, before the text views
            // are searched.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = com.novel.jalvilia.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.novel.jalvilia.R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new DialogPointTransDiamondBinding((RelativeLayout) rootView, ivClose, layout,
                    tvTitle, tvType);
        }
        // For example, if tv_title is absent, id still holds its value when the block is left, so
        // the message names tv_title and tv_type is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
