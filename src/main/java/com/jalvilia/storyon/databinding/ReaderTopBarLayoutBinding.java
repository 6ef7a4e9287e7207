/*
 * Binds the reader_top_bar_layout layout, a RelativeLayout root with six ImageViews, a TextView
 * and a plain View, to typed fields. Both inflate overloads hand the new root to bind, and bind
 * can also be called on a view obtained elsewhere. bind runs eight lookups in order. It returns a
 * binding only when each lookup finds a view; otherwise it throws, naming the first absent ID.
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

public final class ReaderTopBarLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind needs no cast for it and accepts any view class carrying the
     * v_bar_line ID.
     */
    public final View barLineView;
    public final ImageView commentSwitchImage;
    public final ImageView downloadImage;
    public final TextView leftText;
    public final ImageView rightTitleImage;
    public final RelativeLayout rootView;
    public final ImageView shareImage;
    public final ImageView shareNewImage;
    /**
     * Filled from the ivfavorites ID.
     */
    public final ImageView vFavorites;

    /**
     * The parameters go root, six images, text, then line view. The images map to commentSwitch,
     * download, rightTitle, vFavorites, share and shareNew in that order, which differs from the
     * field declaration order, so bind's arguments must follow this list.
     */
    public ReaderTopBarLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, View view) {
        this.rootView = relativeLayout;
        this.commentSwitchImage = imageView;
        this.downloadImage = imageView2;
        this.rightTitleImage = imageView3;
        this.vFavorites = imageView4;
        this.shareImage = imageView5;
        this.shareNewImage = imageView6;
        this.leftText = textView;
        this.barLineView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root comes back detached and its layout params are not
        // generated from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root instead of the parent;
        // attachment is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.reader_top_bar_layout, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ReaderTopBarLayoutBinding bind(@NonNull View view) {
        // i records the ID being looked up. For example, if the first six lookups succeed and
        // ivshare_new is missing, i is R.id.ivshare_new when the chain breaks, and the message
        // names it.
        int i = R.id.iv_comment_switch;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_comment_switch);
        if (imageView != null) {
            i = R.id.iv_download;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_download);
            if (imageView2 != null) {
                i = R.id.iv_right_read_title;
                // rightTitleImage is looked up by the ID iv_right_read_title.
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right_read_title);
                if (imageView3 != null) {
                    i = R.id.ivfavorites;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivfavorites);
                    if (imageView4 != null) {
                        i = R.id.ivshare;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivshare);
                        if (imageView5 != null) {
                            i = R.id.ivshare_new;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivshare_new);
                            if (imageView6 != null) {
                                i = R.id.tvDiLeft;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiLeft);
                                if (textView != null) {
                                    i = R.id.v_bar_line;
                                    // Unlike the other lookups this one has no cast, matching the
                                    // View-typed barLineView field.
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_bar_line);
                                    if (findChildViewById != null) {
                                        // The root cast comes last, so a root that is not a
                                        // RelativeLayout fails with ClassCastException only after
                                        // all eight children are found.
                                        return new ReaderTopBarLayoutBinding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName resolves the int in i to a
        // name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
