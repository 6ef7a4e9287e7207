/*
 * Binds the view_item_new_book layout, a LinearLayout root with a "more" container, a RecyclerView
 * and a RelativeLayout, to typed fields. Unlike the other list section layouts bound here, it has
 * no title TextView to look up. Each inflate overload ends in bind, which searches for three
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewItemNewBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView recyclerViewNew;

    @NonNull
    public final RelativeLayout rl;

    public ViewItemNewBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
                                   @NonNull RecyclerView recyclerViewNew, @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerViewNew = recyclerViewNew;
        this.rl = rl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemNewBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemNewBookBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the addView below does it instead, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_new_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemNewBookBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a failure leaves the missing child's ID here.
        int id;
        missingId:
        {
            // Lookup order is ll_more, recycler_view_new, rl. For instance, a layout lacking only
            // rl passes the first two checks and breaks with id equal to R.id.rl.
            id = R.id.ll_more;
            // The declared type sets the expected class, so a view with this ID of another type
            // causes ClassCastException here.
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.recycler_view_new;
            RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNew == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed.
            return new ViewItemNewBookBinding((LinearLayout) rootView, llMore, recyclerViewNew, rl);
        }
        // Builds a readable resource name from the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
