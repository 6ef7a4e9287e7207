/*
 * Holds typed references to the views of the dialog_share_copy layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind,
 * which resolves each required child by id and either returns a filled binding or throws. bind can
 * also be called on a tree inflated elsewhere. Every field is final and set once by the
 * constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogShareCopyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox ivCheckbox;

    @NonNull
    public final LinearLayout llCheckbox;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvCheckbox;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    public DialogShareCopyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
                                  @NonNull LinearLayout llCheckbox, @NonNull RelativeLayout rootContainer,
                                  @NonNull TextView tvCheckbox, @NonNull TextView tvOk, @NonNull TextView tvTitle,
                                  @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivCheckbox = ivCheckbox;
        this.llCheckbox = llCheckbox;
        this.rootContainer = rootContainer;
        this.tvCheckbox = tvCheckbox;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from it, while attaching is done by hand below; a null parent with attachToParent true
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareCopyBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_checkbox;
            CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.ll_checkbox;
            LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckbox == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children and their descendants, never the
            // root itself, so the container is taken by a cast; a root that is not a
            // RelativeLayout fails here with a ClassCastException once the first two lookups
            // succeed.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_checkbox;
            TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new DialogShareCopyBinding((RelativeLayout) rootView, ivCheckbox, llCheckbox, rootContainer,
                    tvCheckbox, tvOk, tvTitle, tvType);
        }
        // id still holds the last id tried, so if iv_checkbox and ll_checkbox are found but tv_ok
        // is not, the message ends with the full resource name of tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
