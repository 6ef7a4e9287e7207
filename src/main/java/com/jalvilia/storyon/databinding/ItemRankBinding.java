/*
 * Binds the rank item layout, a RelativeLayout root holding one required TextView, to typed
 * fields. inflate builds the view tree, and bind finds the tv_rank child, throwing when it is
 * absent.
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

public final class ItemRankBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView rank;

    public ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.rank = tvRank;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankBinding bind(@NonNull View rootView) {
        // With only one required child, no running id variable is needed: the missing-view message
        // uses R.id.tv_rank directly.
        TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rank);
        if (tvRank == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_rank);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after tv_rank is found, so a missing child is reported before a
        // root of the wrong type would fail with ClassCastException.
        return new ItemRankBinding((RelativeLayout) rootView, tvRank);
    }
}
