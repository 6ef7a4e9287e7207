/*
 * Binds the view_item_hot layout, a LinearLayout root holding a RecyclerView, a RelativeLayout and
 * a title TextView, to typed fields. Both inflate overloads funnel into bind, which finds the
 * three children in order and either returns a complete binding or throws for the first child it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewItemHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemHotBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView recyclerViewHot, @NonNull RelativeLayout rl,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerViewHot = recyclerViewHot;
        this.rl = rl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching it, then attaches only when asked.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHotBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception after the block names the child that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.recycler_view_hot;
            // The variable's type fixes the expected class, so a view with this ID but of another
            // class throws ClassCastException here instead of returning null.
            RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHot == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only after all three children are found, so a root that is not a
            // LinearLayout is detected last.
            return new ViewItemHotBinding((LinearLayout) rootView, recyclerViewHot, rl, tvTitle);
        }
        // Converts the failing ID, for example R.id.rl, into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
