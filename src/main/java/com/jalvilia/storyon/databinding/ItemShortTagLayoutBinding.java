/*
 * Wraps an inflated item_short_tag_layout, whose top-level view is a TextView. That one view is
 * exposed as both rootView and tagText, so bind does no child lookups and only checks for null and
 * casts.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

/**
 * View binding for item_short_tag_layout; the root view is the tag text itself.
 */
public final class ItemShortTagLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public ItemShortTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        // When built by bind, rootView and tagText are the same TextView.
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_short_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortTagLayoutBinding bind(@NonNull View rootView) {
        // Explicit check, because no child lookup would otherwise reject a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup: the tag text is the root itself, so a layout whose top-level view is not a
        // TextView fails here with ClassCastException.
        TextView tagText = (TextView) rootView;

        return new ItemShortTagLayoutBinding((TextView) rootView, tagText);
    }
}
