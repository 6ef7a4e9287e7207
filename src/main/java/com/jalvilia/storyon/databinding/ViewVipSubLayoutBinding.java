/*
 * Wraps the view_vip_sub_layout layout and exposes its RelativeLayout root, an ad-free
 * LinearLayout, a subscribe RelativeLayout and three TextViews for free, next and VIP info text.
 * inflate builds the tree and passes it to bind. bind looks up five child IDs in sequence and
 * throws a NullPointerException with the resource name of the first absent one. A binding is
 * returned only when all five are present.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewVipSubLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout freeAdLayout;

    @NonNull
    public final RelativeLayout subscribeLayout;

    @NonNull
    public final TextView freeText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView vipInfoText;

    public ViewVipSubLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout freeAdLayout, @NonNull RelativeLayout subscribeLayout,
            @NonNull TextView freeText, @NonNull TextView nextText,
            @NonNull TextView vipInfoText) {
        this.rootView = rootView;
        this.freeAdLayout = freeAdLayout;
        this.subscribeLayout = subscribeLayout;
        this.freeText = freeText;
        this.nextText = nextText;
        this.vipInfoText = vipInfoText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but never attaches, so the returned view is the layout root
        // that bind expects; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.view_vip_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipSubLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing ID is reported.
        int id;
        // The check order is ll_ad_free, rl_subscri, tv_free, tv_next, tv_vip_info; if tv_free and
        // tv_vip_info are both missing, the exception names tv_free and the later lookups never
        // run.
        missingId: {
            id = R.id.ll_ad_free;
            LinearLayout freeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeAdLayout == null) {
                break missingId;
            }

            id = R.id.rl_subscri;
            // Each lookup starts again from rootView, so these views may sit at any depth below
            // the root and need not be nested in one another.
            RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLayout == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView freeText = ViewBindings.findChildViewById(rootView, id);
            if (freeText == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tv_vip_info;
            TextView vipInfoText = ViewBindings.findChildViewById(rootView, id);
            if (vipInfoText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; a different root type throws
            // ClassCastException even when all five children were found.
            return new ViewVipSubLayoutBinding((RelativeLayout) rootView, freeAdLayout,
                    subscribeLayout, freeText, nextText, vipInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
