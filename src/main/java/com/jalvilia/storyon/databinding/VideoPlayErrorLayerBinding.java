/*
 * Binds a player error layer: a RelativeLayout root and four descendants, namely a start image, an
 * error container and two text views, all found by id. The inflate methods build the tree and pass
 * its root to bind. bind either returns a binding holding all four views or throws, naming the
 * first id it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class VideoPlayErrorLayerBinding implements ViewBinding {
    @NonNull
    public final TextView btnError;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvErrorTip;

    /**
     * The parameters follow bind's call order rather than the field order. btnError and tvErrorTip
     * are both TextViews, so swapping them would compile but mix up the fields.
     */
    public VideoPlayErrorLayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart, @NonNull LinearLayout llError, @NonNull TextView btnError, @NonNull TextView tvErrorTip) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.llError = llError;
        this.btnError = btnError;
        this.tvErrorTip = tvErrorTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoPlayErrorLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayErrorLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_play_error_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayErrorLayerBinding bind(@NonNull View rootView) {
        int id = R.id.iv_start;
        ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivStart != null) {
            id = R.id.ll_error;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError != null) {
                id = R.id.welderia_error_btn;
                TextView btnError = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnError != null) {
                    id = R.id.welderia_error_tip;
                    TextView tvErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvErrorTip != null) {
                        // The root cast to RelativeLayout happens only here, after all four
                        // lookups succeed.
                        return new VideoPlayErrorLayerBinding((RelativeLayout) rootView, ivStart, llError, btnError, tvErrorTip);
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the message, and throws instead if
        // the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
