/*
 * Wraps the view_video_banner layout, a RelativeLayout root with a Banner child. inflate delegates
 * to bind, which throws a NullPointerException naming the banner ID if the Banner is not found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.youth.banner.Banner;

public final class ViewVideoBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    public ViewVideoBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root stays detached unless attachToParent calls
        // for addView below, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.view_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoBannerBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            return new ViewVideoBannerBinding((RelativeLayout) rootView, banner);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
