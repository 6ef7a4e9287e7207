/*
 * Binds the views of the dialog_share_new layout to public final fields, fourteen counting the
 * root and rootContainer. inflate builds the tree under an optional parent and passes its root to
 * bind. bind resolves twelve children by id in a fixed order, stops at the first one that is
 * absent and throws naming it, and otherwise returns a binding holding them all. The binding only
 * keeps references; it sets no text, listeners or adapters.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogShareNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox ivCheckbox;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final LinearLayout llCheckbox;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same instance as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvCheckbox;

    @NonNull
    public final TextView tvShareContent;

    @NonNull
    public final TextView tvShareExplain;

    @NonNull
    public final TextView tvShareType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v;

    @NonNull
    public final View v1;

    public DialogShareNewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
                                 @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llCheckbox,
                                 @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
                                 @NonNull RelativeLayout rootContainer, @NonNull TextView tvCheckbox,
                                 @NonNull TextView tvShareContent, @NonNull TextView tvShareExplain,
                                 @NonNull TextView tvShareType, @NonNull TextView tvTitle, @NonNull View v,
                                 @NonNull View v1) {
        this.rootView = rootView;
        this.ivCheckbox = ivCheckbox;
        this.ivCloseDialog = ivCloseDialog;
        this.llCheckbox = llCheckbox;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.tvCheckbox = tvCheckbox;
        this.tvShareContent = tvShareContent;
        this.tvShareExplain = tvShareExplain;
        this.tvShareType = tvShareType;
        this.tvTitle = tvTitle;
        this.v = v;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root has no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // With attachToRoot false the inflater still uses parent to generate the root's layout
        // params; the manual addView below attaches it, and a null parent with attachToParent true
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the exception comes while the
        // root is already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogShareNewBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_checkbox;
            // The lookup is generically typed, so a view with this id that is not a CheckBox
            // throws a ClassCastException at this assignment instead of being reported as missing.
            CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_checkbox;
            LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckbox == null) {
                break missingId;
            }

            // This id and the recycler_view id come from the com.belsavan.easyad R class, not the one
            // imported above. The lookup only succeeds if that constant equals the id used in this
            // layout.
            id = com.belsavan.easyad.R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = com.belsavan.easyad.R.id.recycler_view;
            // The search covers the root's children and all their descendants but not the root
            // itself; if ids repeat, the first match in child order is returned.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById never matches it;
            // since this cast sits between lookups, a root of another type fails here only after
            // the first five lookups succeed.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_checkbox;
            TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_share_content;
            TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShareContent == null) {
                break missingId;
            }

            id = R.id.tv_share_explain;
            TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvShareExplain == null) {
                break missingId;
            }

            id = R.id.tv_share_type;
            TextView tvShareType = ViewBindings.findChildViewById(rootView, id);
            if (tvShareType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Both RelativeLayout arguments are the same root object; the argument order must
            // follow the constructor's parameter list exactly.
            return new DialogShareNewBinding((RelativeLayout) rootView, ivCheckbox, ivCloseDialog, llCheckbox,
                    llContent, recyclerView, rootContainer, tvCheckbox, tvShareContent, tvShareExplain, tvShareType,
                    tvTitle, v, v1);
        }
        // The message names the id tried last; for example, if every view up to tv_share_explain
        // is found but tv_share_type is not, the thrown message names tv_share_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
