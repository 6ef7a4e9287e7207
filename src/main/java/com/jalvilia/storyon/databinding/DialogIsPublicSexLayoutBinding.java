/*
 * Binds the two text views of the dialog_is_public_sex_layout resource under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which looks up tv_private and then tv_public and
 * throws naming whichever is absent first.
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

public final class DialogIsPublicSexLayoutBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvPublic;

    public DialogIsPublicSexLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPrivate, @NonNull TextView tvPublic) {
        this.rootView = rootView;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. Attachment, if requested, happens below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_is_public_sex_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIsPublicSexLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so after a break it names the view that was not found.
        // With tv_private present and tv_public absent, the message reports tv_public.
        missingId: {
            id = R.id.tv_private;
            TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_public;
            TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
            if (tvPublic == null) {
                break missingId;
            }

            // The lookups search only below the root. This cast runs last and throws a
            // ClassCastException if the root is not a LinearLayout.
            return new DialogIsPublicSexLayoutBinding((LinearLayout) rootView, tvPrivate, tvPublic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
