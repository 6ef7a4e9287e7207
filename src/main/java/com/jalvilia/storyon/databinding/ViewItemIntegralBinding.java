/*
 * Binds the view_item_integral layout, a LinearLayout root holding a "more" container, a
 * RecyclerView, a RelativeLayout and a title TextView, to typed fields. Each inflate overload ends
 * in bind, which looks up the four children in turn. Either all four are found and a complete
 * binding is returned, or a NullPointerException names the first one missing.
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

public final class ViewItemIntegralBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView recyclerViewLimit;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemIntegralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
                                    @NonNull RecyclerView recyclerViewLimit, @NonNull RelativeLayout rl,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerViewLimit = recyclerViewLimit;
        this.rl = rl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and receives no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false for attach gives the root the parent's layout params
        // without adding it; the explicit addView below does that, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemIntegralBinding bind(@NonNull View rootView) {
        // Keeps the ID of the child being searched for, so the code after the labelled block knows
        // which one failed.
        int id;
        missingId:
        {
            // Order of checks is ll_more, recycler_view_limit, rl, tv_title. For example, if only
            // tv_title is absent, the first three succeed and id is R.id.tv_title at the break.
            id = R.id.ll_more;
            // The assignment's declared type sets the expected class, so a view with this ID of
            // another class raises ClassCastException rather than a null result.
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.recycler_view_limit;
            RecyclerView recyclerViewLimit = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLimit == null) {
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

            // Cast of the root to LinearLayout happens only after every lookup has succeeded.
            return new ViewItemIntegralBinding((LinearLayout) rootView, llMore, recyclerViewLimit, rl,
                    tvTitle);
        }
        // Reached only by a break, turning the stored ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
