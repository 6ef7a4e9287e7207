/*
 * Binds the rank title layout, a LinearLayout root with two required TextViews, to the title1 and
 * title2 fields. inflate builds the tree, and bind checks tv_title1 then tv_title2, throwing on
 * the first one that is missing.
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

public final class ItemRankTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    public ItemRankTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.title1 = tvTitle1;
        this.title2 = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankTitleBinding bind(@NonNull View rootView) {
        // i tracks the id being checked; if tv_title1 is present but tv_title2 is not, i is
        // R.id.tv_title2 when the error is built.
        int i = R.id.tv_title1;
        TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title1);
        if (tvTitle1 != null) {
            i = R.id.tv_title2;
            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title2);
            if (tvTitle2 != null) {
                // The root is cast to LinearLayout only after both children are found, so a wrong
                // root type throws ClassCastException at this point.
                return new ItemRankTitleBinding((LinearLayout) rootView, tvTitle1, tvTitle2);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
