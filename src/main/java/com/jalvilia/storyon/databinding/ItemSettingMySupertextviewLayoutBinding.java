/*
 * Wraps an inflated item_setting_my_supertextview_layout row. bind looks up seven child views by
 * id under the ConstraintLayout root and stores them, with the root, in final fields. The lookups
 * run in a fixed order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. inflate only builds the view tree and then delegates to bind, so either
 * path returns a fully populated holder or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

/**
 * View binding for item_setting_my_supertextview_layout.
 */
public final class ItemSettingMySupertextviewLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivLeftMenu;

    @NonNull
    public final ImageView ivMuneDot;

    @NonNull
    public final ImageView ivMuneRight;

    @NonNull
    public final RelativeLayout rlMune;

    @NonNull
    public final TextView tvMuneName;

    @NonNull
    public final TextView tvMuneRight;

    @NonNull
    public final View viewHomeLine;

    /**
     * Stores each argument as given without checks, so non-null fields are guaranteed only when
     * the instance comes from bind.
     */
    public ItemSettingMySupertextviewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLeftMenu, @NonNull ImageView ivMuneDot,
            @NonNull ImageView ivMuneRight, @NonNull RelativeLayout rlMune,
            @NonNull TextView tvMuneName, @NonNull TextView tvMuneRight, @NonNull View viewHomeLine) {
        this.root = rootView;
        this.ivLeftMenu = ivLeftMenu;
        this.ivMuneDot = ivMuneDot;
        this.ivMuneRight = ivMuneRight;
        this.rlMune = rlMune;
        this.tvMuneName = tvMuneName;
        this.tvMuneRight = tvMuneRight;
        this.viewHomeLine = viewHomeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_setting_my_supertextview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingMySupertextviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that failed.
        // If iv_mune_dot is absent, the exception names it and iv_mune_right and the later ids are
        // never looked up.
        missingId: {
            id = R.id.iv_left_menu;
            ImageView ivLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftMenu == null) {
                break missingId;
            }

            id = R.id.iv_mune_dot;
            ImageView ivMuneDot = ViewBindings.findChildViewById(rootView, id);
            if (ivMuneDot == null) {
                break missingId;
            }

            id = R.id.iv_mune_right;
            ImageView ivMuneRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMuneRight == null) {
                break missingId;
            }

            id = R.id.rl_mune;
            // The lookup's return type is taken from this variable, so a view with this id but of
            // another class fails here with ClassCastException, not the missing-view exception.
            RelativeLayout rlMune = ViewBindings.findChildViewById(rootView, id);
            if (rlMune == null) {
                break missingId;
            }

            id = R.id.tv_mune_name;
            TextView tvMuneName = ViewBindings.findChildViewById(rootView, id);
            if (tvMuneName == null) {
                break missingId;
            }

            id = R.id.tv_mune_right;
            TextView tvMuneRight = ViewBindings.findChildViewById(rootView, id);
            if (tvMuneRight == null) {
                break missingId;
            }

            id = R.id.view_home_line;
            View viewHomeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeLine == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's top-level view must be a
            // ConstraintLayout.
            return new ItemSettingMySupertextviewLayoutBinding((ConstraintLayout) rootView,
                    ivLeftMenu, ivMuneDot, ivMuneRight, rlMune, tvMuneName, tvMuneRight,
                    viewHomeLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
