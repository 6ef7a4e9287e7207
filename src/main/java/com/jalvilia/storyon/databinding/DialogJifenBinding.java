/*
 * Collects the views of the dialog_jifen layout into one holder whose fields are final. The layout
 * has a RelativeLayout root with two images and five text views. inflate builds the tree and
 * passes it to bind, which looks up each child ID in a fixed order. bind exposes the root itself
 * twice, as rootView and as rlBase, and throws naming the first ID not found.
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

public final class DialogJifenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivClose;

    /**
     * Refers to the same object as rootView when built by bind, so a change made through one is
     * seen through the other.
     */
    @NonNull
    public final RelativeLayout rlBase;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvJifen;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views positionally. rootView and rlBase are both RelativeLayout and, when built by
     * bind, the same object, so their order does not matter there, but the five TextViews' order
     * does.
     */
    public DialogJifenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
            @NonNull ImageView ivClose, @NonNull RelativeLayout rlBase, @NonNull TextView tvDays,
            @NonNull TextView tvJifen, @NonNull TextView tvOk, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivClose = ivClose;
        this.rlBase = rlBase;
        this.tvDays = tvDays;
        this.tvJifen = tvJifen;
        this.tvOk = tvOk;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout parameters. The new root, not the parent,
        // is what reaches bind.
        View root = inflater.inflate(R.layout.dialog_jifen, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJifenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the view that was not found.
        // If only tv_ok is absent, iv_card, iv_close, tv_days and tv_jifen pass first and the
        // message reports tv_ok.
        missingId: {
            id = R.id.iv_card;
            // findChildViewById searches below the root only. A view of the wrong type fails the
            // implicit cast with a ClassCastException.
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            // This ID constant comes from com.belsavan.easyad.R, not the app's R. The close view in
            // this layout must carry that ID.
            id = com.belsavan.easyad.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root view itself is also exposed as the base layout
            RelativeLayout rlBase = (RelativeLayout) rootView;

            // The rlBase cast just above runs before tv_days is looked up. A root that is not a
            // RelativeLayout therefore fails with a ClassCastException even when later IDs are
            // absent. rlBase cannot come from a lookup, since findChildViewById never returns the
            // root.
            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_jifen;
            TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
            if (tvJifen == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast once more here, so rootView and rlBase receive the same object.
            return new DialogJifenBinding((RelativeLayout) rootView, ivCard, ivClose, rlBase,
                    tvDays, tvJifen, tvOk, tvTips, tvTitle);
        }
        // Reached only through a break. getResourceName expands the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
