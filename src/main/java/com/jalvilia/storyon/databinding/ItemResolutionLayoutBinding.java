/*
 * Binds the resolution item layout, a LinearLayout root with one required TextView, to typed
 * fields. bind casts the root, looks up tv_resolution, and throws when it is missing.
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

public final class ItemResolutionLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set to the root LinearLayout itself, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout resolutionView;

    @NonNull
    public final TextView resolutionText;

    public ItemResolutionLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout resolutionLayout, @NonNull TextView tvResolution) {
        this.rootView = rootView;
        this.resolutionView = resolutionLayout;
        this.resolutionText = tvResolution;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_resolution_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResolutionLayoutBinding bind(@NonNull View rootView) {
        // Casting before the lookup means a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check.
        LinearLayout resolutionLayout = (LinearLayout) rootView;
        TextView tvResolution = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_resolution);
        if (tvResolution == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_resolution);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast again and passed alongside resolutionLayout, so rootView and
        // resolutionView reference one object.
        return new ItemResolutionLayoutBinding((LinearLayout) rootView, resolutionLayout, tvResolution);
    }
}
