/*
 * Wraps the view_short_banner_layout layout, whose root is a RelativeLayout, and exposes its
 * BannerVideoView child. Callers either inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree they already have. bind throws a NullPointerException naming the
 * bannerView ID when that child is absent.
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
import com.jalvilia.widget.BannerVideoView;

public final class ViewShortBannerLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BannerVideoView bannerView;

    public ViewShortBannerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerVideoView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShortBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShortBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent but attaches nothing, so parent only supplies layout
        // params. Attaching is done separately below, which means a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.view_short_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShortBannerLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.bannerView;
            BannerVideoView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ViewShortBannerLayoutBinding((RelativeLayout) rootView, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
