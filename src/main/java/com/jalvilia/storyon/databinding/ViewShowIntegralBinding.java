/*
 * Wraps the view_show_integral layout and exposes its root RelativeLayout plus two TextViews, one
 * for the integral value and one for a tip. inflate builds the tree and delegates to bind. bind
 * resolves the text views by ID in a fixed order and throws a NullPointerException naming the
 * first one it does not find.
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

public final class ViewShowIntegralBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView integralText;

    @NonNull
    public final TextView tipsText;

    public ViewShowIntegralBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView integralText,
            @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.container = container;
        this.integralText = integralText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_show_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShowIntegralBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing ID is reported.
        RelativeLayout container = (RelativeLayout) rootView;

        int id;
        // id is updated before each lookup, so on a break it holds the ID that failed; with
        // tv_integral present and tv_tips absent, the message names tv_tips.
        missingId: {
            id = R.id.tv_integral;
            TextView integralText = ViewBindings.findChildViewById(rootView, id);
            if (integralText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            return new ViewShowIntegralBinding((RelativeLayout) rootView, container, integralText,
                    tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
