/*
 * Binds the video player's cover layout: a RelativeLayout root and nineteen descendants, including
 * progress and seek bars, image buttons, time and title labels, a thumbnail, loading and error
 * views, a subtitle view and the surface container. The inflate methods build the tree and pass
 * its root to bind. bind looks up every descendant by id, in a fixed nested order, and passes them
 * by position to the constructor. Ids come from more than one R class, some imported and some
 * fully qualified. The result is either a binding with every view found or an exception naming the
 * first missing one.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.PLayErrorView;
import com.jalvilia.widget.PlayLoadingView;
import com.belsavan.easyad.R;

public final class VideoLayoutCoverBinding implements ViewBinding {
    @NonNull
    public final ProgressBar bottomProgressBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackTiny;
    @NonNull
    public final ImageView ivFullscreen;
    @NonNull
    public final ImageView ivLockScreen;
    @NonNull
    public final ImageView ivSmallClose;
    @NonNull
    public final ImageView ivThumbImage;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final PlayLoadingView loadingView;
    /**
     * This is the object bind received and the one getRoot returns; its cast happens only in
     * bind's final step.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SeekBar seekProgress;
    /**
     * Typed only as View, so bind applies no cast to it and any view class carrying that id is
     * accepted.
     */
    @NonNull
    public final View startView;
    @NonNull
    public final FrameLayout surfaceContainer;
    /**
     * bind casts to the media3 SubtitleView, so the view under sub_title_view must be that class
     * or a subclass.
     */
    @NonNull
    public final SubtitleView subtitleView;
    @NonNull
    public final RelativeLayout thumb;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    /**
     * bind finds this view under a start id from another package's R class. Whatever view carries
     * that id must be a PLayErrorView, or the cast throws ClassCastException.
     */
    @NonNull
    public final PLayErrorView errorView;

    /**
     * Takes twenty views in an order that differs from the field order, and bind's constructor
     * call relies on this exact order. Many parameters share a type, such as several ImageViews,
     * so swapping two would compile but bind views to the wrong fields.
     */
    public VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBackTiny, @NonNull ProgressBar bottomProgressBar, @NonNull TextView tvCurrent, @NonNull ImageView ivFullscreen, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull PlayLoadingView loadingView, @NonNull ImageView ivLockScreen, @NonNull SeekBar seekProgress, @NonNull ImageView ivSmallClose, @NonNull PLayErrorView errorView, @NonNull View startView, @NonNull SubtitleView subtitleView, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull ImageView ivThumbImage, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackTiny = ivBackTiny;
        this.bottomProgressBar = bottomProgressBar;
        this.tvCurrent = tvCurrent;
        this.ivFullscreen = ivFullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loadingView = loadingView;
        this.ivLockScreen = ivLockScreen;
        this.seekProgress = seekProgress;
        this.ivSmallClose = ivSmallClose;
        this.errorView = errorView;
        this.startView = startView;
        this.subtitleView = subtitleView;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.ivThumbImage = ivThumbImage;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is qualified with com.novel.jalvilia.R because the imported R belongs
        // to another package.
        View root = inflater.inflate(com.novel.jalvilia.R.layout.video_layout_cover, parent, false);
        // Attaching happens after inflation and before bind checks the children, so if a required
        // view is missing the exception leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
        // This first id is taken from the imported R class, while most later ids are fully
        // qualified. Each must resolve to a view inside the inflated layout.
        int id = R.id.back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = com.novel.jalvilia.R.id.back_tiny;
            ImageView ivBackTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackTiny != null) {
                id = com.novel.jalvilia.R.id.bottom_progressbar;
                ProgressBar bottomProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (bottomProgressBar != null) {
                    id = com.novel.jalvilia.R.id.current;
                    TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCurrent != null) {
                        id = com.novel.jalvilia.R.id.fullscreen;
                        ImageView ivFullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivFullscreen != null) {
                            id = com.novel.jalvilia.R.id.layout_bottom;
                            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutBottom != null) {
                                id = com.novel.jalvilia.R.id.layout_top;
                                LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutTop != null) {
                                    id = com.novel.jalvilia.R.id.loading;
                                    PlayLoadingView loadingView = (PlayLoadingView) ViewBindings.findChildViewById(rootView, id);
                                    if (loadingView != null) {
                                        id = com.novel.jalvilia.R.id.lock_screen;
                                        ImageView ivLockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivLockScreen != null) {
                                            id = com.novel.jalvilia.R.id.progress;
                                            SeekBar seekProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                            if (seekProgress != null) {
                                                id = com.novel.jalvilia.R.id.small_close;
                                                ImageView ivSmallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivSmallClose != null) {
                                                    // The error view and the start view below are each
                                                    // checked separately, so both ids must find a view
                                                    // for bind to continue.
                                                    id = com.bytedance.R.id.start;
                                                    PLayErrorView errorView = (PLayErrorView) ViewBindings.findChildViewById(rootView, id);
                                                    if (errorView != null) {
                                                        id = com.novel.jalvilia.R.id.start_View;
                                                        // No cast is needed because the field is a plain
                                                        // View.
                                                        View startView = ViewBindings.findChildViewById(rootView, id);
                                                        if (startView != null) {
                                                            id = com.novel.jalvilia.R.id.sub_title_view;
                                                            SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleView != null) {
                                                                id = com.novel.jalvilia.R.id.surface_container;
                                                                FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (surfaceContainer != null) {
                                                                    id = com.novel.jalvilia.R.id.thumb;
                                                                    RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (thumb != null) {
                                                                        id = com.novel.jalvilia.R.id.thumbImage;
                                                                        ImageView ivThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivThumbImage != null) {
                                                                            // The title id also comes from another package's R
                                                                            // class, and the view under it must be a TextView.
                                                                            id = com.bytedance.R.id.title;
                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                id = com.novel.jalvilia.R.id.total;
                                                                                TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTotal != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // The root is cast to RelativeLayout only here, so a
                                                                                    // root of another type throws ClassCastException
                                                                                    // after every child was already found.
                                                                                    return new VideoLayoutCoverBinding((RelativeLayout) rootView, ivBack, ivBackTiny, bottomProgressBar, tvCurrent, ivFullscreen, layoutBottom, layoutTop, loadingView, ivLockScreen, seekProgress, ivSmallClose, errorView, startView, subtitleView, surfaceContainer, thumb, ivThumbImage, tvTitle, tvTotal);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing view into its full resource name for the message.
        // If the id is unknown to these resources, getResourceName throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
