/*
 * Wraps an inflated item_share row. It holds an ImageView and a TextView found by id, and exposes
 * the LinearLayout root twice, as rootView and as container. bind looks up iv_type, then tv_type,
 * and throws a NullPointerException naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

/**
 * View binding for item_share.
 */
public final class ItemShareBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvType;

    public ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull LinearLayout container, @NonNull TextView tvType) {
        // When built by bind, rootView and container are the same object.
        this.rootView = rootView;
        this.ivType = ivType;
        this.container = container;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            // No lookup is needed because container is the root itself, so this step cannot fail
            // and id still holds R.id.iv_type.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemShareBinding((LinearLayout) rootView, ivType, container, tvType);
        }
        // Reached only through a break, so id is either iv_type or tv_type, whichever lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
