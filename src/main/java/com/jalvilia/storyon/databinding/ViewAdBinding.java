/*
 * Binds a layout whose RelativeLayout root holds a NativeAdView, a BookView and a tips text. The
 * inflate methods build the tree and pass its root to bind. bind finds the children by id in order
 * and passes them to the constructor, or throws naming the first absent view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdBinding implements ViewBinding {
    @NonNull
    public final NativeAdView adContainer;
    /**
     * This is the same object as rootView, because bind takes the root itself as the container.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final BookView bookView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvTips;

    /**
     * The parameter order is the one bind uses, which differs from the field order.
     */
    public ViewAdBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adContainer, @NonNull BookView bookView, @NonNull RelativeLayout container, @NonNull TextView tvTips) {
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
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdBinding bind(@NonNull View rootView) {
        int id = R.id.adContainer;
        NativeAdView adContainer = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.bookView;
            BookView bookView = (BookView) ViewBindings.findChildViewById(rootView, id);
            if (bookView != null) {
                // The root is cast before the tips lookup, so a root that is not a RelativeLayout
                // throws ClassCastException even when tv_tips exists.
                RelativeLayout container = (RelativeLayout) rootView;
                id = R.id.tv_tips;
                TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTips != null) {
                    return new ViewAdBinding((RelativeLayout) rootView, adContainer, bookView, container, tvTips);
                }
            }
        }
        // getResourceName gives the full name of the missing id for the message, and throws
        // instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
