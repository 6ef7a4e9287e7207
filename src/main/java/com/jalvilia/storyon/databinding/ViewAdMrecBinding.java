/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout ad container, a BookView and a
 * tips text. The inflate methods produce the root and pass it to bind. bind finds each child by id
 * in order and builds the binding, or throws naming the first child it could not find.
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
import com.jalvilia.page.read.BookView;

public final class ViewAdMrecBinding implements ViewBinding {
    /**
     * bind casts the view under adContainer to LinearLayout, so in this layout that id must belong
     * to a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final BookView bookView;
    /**
     * This is the same object as rootView, because bind uses the root itself as the container.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvTips;

    /**
     * The parameters follow the order used in bind's constructor call, not the field order.
     */
    public ViewAdMrecBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer, @NonNull BookView bookView, @NonNull RelativeLayout container, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bookView = bookView;
        this.container = container;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAdMrecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdMrecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ad_mrec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdMrecBinding bind(@NonNull View rootView) {
        int id = R.id.adContainer;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.bookView;
            BookView bookView = (BookView) ViewBindings.findChildViewById(rootView, id);
            if (bookView != null) {
                // The root is cast before the last lookup, so a root of another type fails with
                // ClassCastException rather than the missing-view exception.
                RelativeLayout container = (RelativeLayout) rootView;
                id = R.id.tv_tips;
                TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTips != null) {
                    return new ViewAdMrecBinding((RelativeLayout) rootView, adContainer, bookView, container, tvTips);
                }
            }
        }
        // Builds the message from the resource name of the failing id; getResourceName throws
        // instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
