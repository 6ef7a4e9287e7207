/*
 * Exposes the views of the reader_menu_bottom_layout layout as fields: three ImageViews and three
 * LinearLayouts under a LinearLayout root, each set sharing the Front, Light and Menu suffixes.
 * Inflation passes through bind, which finds the six children in a fixed order, all images first
 * and then all rows. It throws naming the first ID it cannot find, so a binding it returns has no
 * null field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ReaderMenuBottomLayoutBinding implements ViewBinding {
    public final ImageView ivWgDpFront;
    public final ImageView ivWgDpLight;
    public final ImageView ivWgDpMenu;
    public final LinearLayout llWgDpFront;
    public final LinearLayout llWgDpLight;
    public final LinearLayout llWgDpMenu;
    public final LinearLayout rootView;

    /**
     * The three images come first, then the three layouts, each in Front, Light, Menu order;
     * same-typed arguments passed in the wrong order would compile but swap views.
     */
    public ReaderMenuBottomLayoutBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.rootView = linearLayout;
        this.ivWgDpFront = imageView;
        this.ivWgDpLight = imageView2;
        this.ivWgDpMenu = imageView3;
        this.llWgDpFront = linearLayout2;
        this.llWgDpLight = linearLayout3;
        this.llWgDpMenu = linearLayout4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the caller receives a detached root to add where
        // needed.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root rather than
        // the parent, which bind requires.
        View inflate = layoutInflater.inflate(R.layout.reader_menu_bottom_layout, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup here throws, so attachToParent true needs a real parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ReaderMenuBottomLayoutBinding bind(@NonNull View view) {
        // i moves to each ID before it is looked up, so the error reports the first miss. For
        // example, if llWgDpLight is the first missing ID, i has been reassigned four times after
        // this line and the message names llWgDpLight.
        int i = R.id.ivWgDpFront;
        // Returns null instead of throwing when no child of view has the ID; the null checks below
        // turn that into the named exception.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWgDpFront);
        if (imageView != null) {
            i = R.id.ivWgDpLight;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWgDpLight);
            if (imageView2 != null) {
                i = R.id.ivWgDpMenu;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWgDpMenu);
                if (imageView3 != null) {
                    i = R.id.llWgDpFront;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWgDpFront);
                    if (linearLayout != null) {
                        i = R.id.llWgDpLight;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWgDpLight);
                        if (linearLayout2 != null) {
                            i = R.id.llWgDpMenu;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWgDpMenu);
                            if (linearLayout3 != null) {
                                // The root is cast last, so a non-LinearLayout root surfaces as
                                // ClassCastException only after all six children are found.
                                return new ReaderMenuBottomLayoutBinding((LinearLayout) view, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName converts the int in i into a
        // readable package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
