/*
 * Wraps an inflated item_short row. It holds two ImageViews, a RelativeLayout and a TextView found
 * by id, and exposes the RelativeLayout root as both rootView and container. bind looks the
 * children up in order and throws a NullPointerException naming the first one missing. inflate
 * builds the view tree and delegates to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

/**
 * View binding for item_short.
 */
public final class ItemShortBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLockVideo;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout rlLock;

    @NonNull
    public final TextView tvShortNumber;

    public ItemShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLockVideo,
            @NonNull ImageView ivPlaying, @NonNull RelativeLayout container,
            @NonNull RelativeLayout rlLock, @NonNull TextView tvShortNumber) {
        // When built by bind, rootView and container refer to the same RelativeLayout.
        this.rootView = rootView;
        this.ivLockVideo = ivLockVideo;
        this.ivPlaying = ivPlaying;
        this.container = container;
        this.rlLock = rlLock;
        this.tvShortNumber = tvShortNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the absent view for the throw
        // below.
        missingId: {
            id = R.id.iv_lock_video;
            ImageView ivLockVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivLockVideo == null) {
                break missingId;
            }

            id = R.id.iv_playing;
            ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaying == null) {
                break missingId;
            }

            // container is the root, not a child, so there is no lookup or null check; if rl_lock
            // is then missing, the exception names rl_lock.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.rl_lock;
            RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
            if (rlLock == null) {
                break missingId;
            }

            id = R.id.tv_short_number;
            TextView tvShortNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvShortNumber == null) {
                break missingId;
            }

            // rootView is cast twice to the same RelativeLayout, once for the root field and once
            // already held as container.
            return new ItemShortBinding((RelativeLayout) rootView, ivLockVideo, ivPlaying,
                    container, rlLock, tvShortNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
