/*
 * Binds the views of the dialog_short_list layout, which puts platform widgets beside
 * RoundImageView, ExpandTextView, MagicIndicator, RecyclerView and ViewPager2 children under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and hands the root to bind.
 * bind resolves eight children by id in a fixed order, stops at the first absent one and throws
 * naming it, and otherwise returns a binding holding them together with the root. Every field is
 * final and set once by the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogShortListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivBook;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final RecyclerView tagRecyclerview;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final ExpandTextView videoIntro;

    @NonNull
    public final ViewPager2 vpVideo;

    public DialogShortListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
                                  @NonNull ImageView ivDown, @NonNull MagicIndicator magicIndicator,
                                  @NonNull LinearLayout rootContainer, @NonNull RecyclerView tagRecyclerview,
                                  @NonNull TextView tvTitle, @NonNull View vLine,
                                  @NonNull ExpandTextView videoIntro, @NonNull ViewPager2 vpVideo) {
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.ivDown = ivDown;
        this.magicIndicator = magicIndicator;
        this.rootContainer = rootContainer;
        this.tagRecyclerview = tagRecyclerview;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.videoIntro = videoIntro;
        this.vpVideo = vpVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent supplies only layout params here; attaching is done below, and a null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_short_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogShortListBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_book;
            // Each typed lookup checks the class on assignment, so a view with iv_book that is not
            // a RoundImageView throws a ClassCastException instead of being reported as missing.
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // findChildViewById never matches the root, so the container is cast; a root that is
            // not a LinearLayout fails here once iv_book, iv_down and magic_indicator are found.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tag_recyclerview;
            // The search covers the root's children and their descendants; if an id repeats, the
            // first match in child order is returned.
            RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (tagRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Typed as plain View, so any view carrying v_line is accepted without a class check.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.video_intro;
            ExpandTextView videoIntro = ViewBindings.findChildViewById(rootView, id);
            if (videoIntro == null) {
                break missingId;
            }

            id = R.id.vp_video;
            ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
            if (vpVideo == null) {
                break missingId;
            }

            // Both LinearLayout arguments are the same root object; the argument order must follow
            // the constructor's parameter list.
            return new DialogShortListBinding((LinearLayout) rootView, ivBook, ivDown, magicIndicator, rootContainer,
                    tagRecyclerview, tvTitle, vLine, videoIntro, vpVideo);
        }
        // id holds the last id tried; for example, if the seven earlier views are found but
        // vp_video is not, the message names vp_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
