/*
 * Binds the view_item_like layout, a LinearLayout root with a RelativeLayout, a title TextView and
 * a plain placeholder View, to typed fields. Both inflate overloads end in bind, which finds the
 * three children in order and throws at the first one missing, so a returned binding is always
 * complete.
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

public final class ViewItemLikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view class carrying the view_placeholder ID satisfies the
     * lookup.
     */
    @NonNull
    public final View viewPlaceholder;

    public ViewItemLikeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl,
                                @NonNull TextView tvTitle, @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.rl = rl;
        this.tvTitle = tvTitle;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of inflation and done below only when requested; that path needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.view_item_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemLikeBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched for, so the error names the child that failed.
        int id;
        missingId:
        {
            // Checks run rl, tv_title, view_placeholder; if rl and tv_title are found but the
            // placeholder is not, id ends as R.id.view_placeholder.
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

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after all three children are
            // found.
            return new ViewItemLikeBinding((LinearLayout) rootView, rl, tvTitle, viewPlaceholder);
        }
        // Converts the failing ID into a full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
