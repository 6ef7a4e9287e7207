/*
 * Gives typed access to the views of the notify_short_small_layout layout, which has a
 * LinearLayout root holding three images, a center row and two text views. Both inflate overloads
 * route through bind, the single place where children are resolved. bind checks six child IDs in a
 * fixed order and returns a binding only when every lookup succeeds. On the first miss it throws
 * with that ID's resource name. The root view is stored twice, as rootView and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class NotifyShortSmallLayoutBinding implements ViewBinding {
    public final LinearLayout centerLayout;
    public final TextView contentText;
    public final ImageView notifySmallImage;
    public final ImageView playImage;
    /**
     * getRoot returns this field; it is the view a caller adds to a hierarchy after using the
     * inflate overloads that do not attach.
     */
    public final LinearLayout rootView;
    // Same view as rootView, exposed under its own field.
    public final LinearLayout rootLayout;
    public final ImageView tagImage;
    public final TextView titleText;

    /**
     * The argument order is root, the iv_notify_small, iv_play and iv_tag images, the ll_center
     * row, the root again, then content text and title text. It differs from the field declaration
     * order, and bind must match it exactly.
     */
    public NotifyShortSmallLayoutBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.notifySmallImage = imageView;
        this.playImage = imageView2;
        this.tagImage = imageView3;
        this.centerLayout = linearLayout2;
        this.rootLayout = linearLayout3;
        this.contentText = textView;
        this.titleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyShortSmallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root's own layout params are not generated from a parent,
        // and the root is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyShortSmallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the new root instead of the parent;
        // the optional attach happens separately below.
        View inflate = layoutInflater.inflate(R.layout.notify_short_small_layout, viewGroup, false);
        if (attachToParent) {
            // Throws if attachToParent is true while viewGroup is null, so a parent is required
            // whenever attaching is requested.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyShortSmallLayoutBinding bind(@NonNull View view) {
        // i is updated before each lookup, so when the chain breaks it holds the ID that was not
        // found. For example, if tv_notify_content_small is missing, five assignments have run and
        // the message names that text view.
        int i = R.id.iv_notify_small;
        // Each lookup is a child search under view that returns null when nothing matches; a
        // matching view of the wrong class fails at the cast with ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notify_small);
        if (imageView != null) {
            i = R.id.iv_play;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
            if (imageView2 != null) {
                i = R.id.iv_tag;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag);
                if (imageView3 != null) {
                    i = R.id.ll_center;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_center);
                    if (linearLayout != null) {
                        // The root is cast only once ll_center has been found, so a wrong root
                        // type is reported after four successful lookups.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.tv_notify_content_small;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notify_content_small);
                        if (textView != null) {
                            i = R.id.tv_notify_title_small;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notify_title_small);
                            if (textView2 != null) {
                                // The same root is supplied for both rootView and rootLayout.
                                return new NotifyShortSmallLayoutBinding(linearLayout2, imageView, imageView2, imageView3, linearLayout, linearLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here; the int in i is resolved to its full resource name to
        // build the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
