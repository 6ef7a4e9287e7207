/*
 * Wraps one inflated title-bar layout and gives typed access to its root and ten of its
 * descendants. The static inflate methods build the view tree and pass its root to bind. bind
 * finds each child by id in a fixed order and hands them all to the constructor. The instance then
 * only holds final references. bind either returns a binding with every view present or throws,
 * naming the first view it could not find.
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

public final class UicompTitleBarWhiteBgHomeWorkBinding implements ViewBinding {
    @NonNull
    public final ImageView ivLeftImage;
    @NonNull
    public final ImageView ivRightImage;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llRightCountdown;
    /**
     * This is the same object as rootView, because bind takes the root itself as the container and
     * stores it under both names.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvRedpoint;
    @NonNull
    public final TextView tvRightCountdown;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order differs from the field declaration order, and bind passes the views by
     * position in this order. Several parameters share a type, so swapping two of them would still
     * compile but would put views in the wrong fields. No checks are made here beyond the
     * annotations.
     */
    public UicompTitleBarWhiteBgHomeWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftImage, @NonNull ImageView ivRightImage, @NonNull ImageView ivTitle, @NonNull LinearLayout llRightCountdown, @NonNull RelativeLayout container, @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull TextView tvRightCountdown, @NonNull TextView tvTitle, @NonNull LinearLayout llRight, @NonNull TextView tvRedpoint) {
        this.rootView = rootView;
        this.ivLeftImage = ivLeftImage;
        this.ivRightImage = ivRightImage;
        this.ivTitle = ivTitle;
        this.llRightCountdown = llRightCountdown;
        this.container = container;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvRightCountdown = tvRightCountdown;
        this.tvTitle = tvTitle;
        this.llRight = llRight;
        this.tvRedpoint = tvRedpoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while the attaching is done separately below.
        View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding bind(@NonNull View rootView) {
        int id = R.id.title_iv_left_image;
        ImageView ivLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLeftImage != null) {
            id = R.id.title_iv_right_image;
            ImageView ivRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightImage != null) {
                id = R.id.title_iv_title;
                ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivTitle != null) {
                    id = R.id.title_ll_right_countdown;
                    LinearLayout llRightCountdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llRightCountdown != null) {
                        // The root is cast here, before the remaining lookups, so a root that is
                        // not a RelativeLayout throws ClassCastException even if every child
                        // exists.
                        RelativeLayout container = (RelativeLayout) rootView;
                        id = R.id.title_tv_left_text;
                        TextView tvLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLeftText != null) {
                            id = R.id.title_tv_right_text;
                            TextView tvRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvRightText != null) {
                                id = R.id.title_tv_right_text_count_down;
                                TextView tvRightCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvRightCountdown != null) {
                                    id = R.id.title_tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        id = R.id.titlt_ll_right;
                                        LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llRight != null) {
                                            id = R.id.tv_redpoint;
                                            TextView tvRedpoint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvRedpoint != null) {
                                                return new UicompTitleBarWhiteBgHomeWorkBinding((RelativeLayout) rootView, ivLeftImage, ivRightImage, ivTitle, llRightCountdown, container, tvLeftText, tvRightText, tvRightCountdown, tvTitle, llRight, tvRedpoint);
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
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
