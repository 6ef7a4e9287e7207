/*
 * Wraps an inflated item_setting_my_split_layout row, whose only exposed view is its LinearLayout
 * root. bind does no child lookups, so it only checks for null and casts the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

/**
 * View binding for item_setting_my_split_layout.
 */
public final class ItemSettingMySplitLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public ItemSettingMySplitLayoutBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_setting_my_split_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingMySplitLayoutBinding bind(@NonNull View rootView) {
        // Explicit check, since with no child lookup nothing else here would reject a null root. A
        // root that is not a LinearLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSettingMySplitLayoutBinding((LinearLayout) rootView);
    }
}
