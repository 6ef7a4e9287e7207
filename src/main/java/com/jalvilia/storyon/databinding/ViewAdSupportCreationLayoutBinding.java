/*
 * Binds a small layout made of a RelativeLayout root and one required text view. The inflate
 * methods build the tree and pass its root to bind. bind looks up that single child and either
 * returns the binding or throws with the child's resource name.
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

public final class ViewAdSupportCreationLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * This is the same object as container: bind stores the root under both names.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvSupportGoVip;

    /**
     * Stores the views as given, with no checks beyond the annotations.
     */
    public ViewAdSupportCreationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView tvSupportGoVip) {
        this.rootView = rootView;
        this.container = container;
        this.tvSupportGoVip = tvSupportGoVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ad_support_creation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding bind(@NonNull View rootView) {
        // The root cast comes first, before any lookup, so a root that is not a RelativeLayout
        // throws ClassCastException rather than the missing-view exception.
        RelativeLayout container = (RelativeLayout) rootView;
        int id = R.id.tv_support_go_vip;
        TextView tvSupportGoVip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSupportGoVip != null) {
            return new ViewAdSupportCreationLayoutBinding((RelativeLayout) rootView, container, tvSupportGoVip);
        }
        // There is only one lookup, so when this line runs, id is always tv_support_go_vip and the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
