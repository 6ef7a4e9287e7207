/*
 * Binds the view_item_hot_short_layout layout to typed fields for its RecyclerView, RelativeLayout
 * and title TextView under a LinearLayout root. It looks up the same three IDs as
 * ViewItemHotBinding, only in a different layout file, so both bindings expose the same field
 * names. Callers inflate through either overload, both of which end in bind, or bind an existing
 * root; bind throws at the first required child it cannot find.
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

public final class ViewItemHotShortLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemHotShortLayoutBinding(@NonNull LinearLayout rootView,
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
    public static ViewItemHotShortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the result is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHotShortLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here so the inflater only reads the parent's layout params; adding the
        // view happens below, and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_hot_short_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHotShortLayoutBinding bind(@NonNull View rootView) {
        // Records the current lookup ID so the error message can identify which child was absent.
        int id;
        missingId:
        {
            // Lookups go in a fixed order and the first null breaks out, leaving id on that child,
            // for instance R.id.rl if the RecyclerView was found but the RelativeLayout was not.
            id = R.id.recycler_view_hot;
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

            // The root is cast to LinearLayout only here, after every child has been found.
            return new ViewItemHotShortLayoutBinding((LinearLayout) rootView, recyclerViewHot, rl,
                    tvTitle);
        }
        // The numeric ID becomes a readable resource name such as "<package>:id/tv_title" in the
        // thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
