/*
 * Wraps the notify_update_layout layout, a LinearLayout root holding a button, an image, a name
 * label, a progress bar and a progress text, in typed fields. Inflation goes through bind, which
 * looks up the five children one at a time. It either returns a complete binding or throws naming
 * the first child it could not find. The lookup IDs come from three different R classes.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class NotifyUpdateLayoutBinding implements ViewBinding {
    public final Button cancleButton;
    public final ImageView imageImage;
    public final TextView nameText;
    public final ProgressBar progressbarProgressBar;
    public final LinearLayout rootView;
    public final TextView tvProgressText;

    /**
     * The argument order is root, button, image, name text, progress bar, then progress text; the
     * two TextViews share a type, so swapping them in bind would compile and misassign the views.
     */
    public NotifyUpdateLayoutBinding(LinearLayout linearLayout, Button button, ImageView imageView, TextView textView, ProgressBar progressBar, TextView textView2) {
        this.rootView = linearLayout;
        this.cancleButton = button;
        this.imageImage = imageView;
        this.nameText = textView;
        this.progressbarProgressBar = progressBar;
        this.tvProgressText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the layout with no parent, so the root is returned detached and without
        // parent-generated layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root, which bind needs;
        // attaching to the parent happens separately below.
        View inflate = layoutInflater.inflate(R.layout.notify_update_layout, viewGroup, false);
        if (attachToParent) {
            // Throws when attachToParent is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyUpdateLayoutBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the exception names the first missing view. For
        // example, if cancle and image are found but name is not, i holds the name ID from
        // com.belsavan.easyad.R.
        int i = R.id.cancle;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancle);
        if (button != null) {
            // image is resolved from com.bytedance.R, and name, next, from com.belsavan.easyad.R
            // instead of the app's R; findChildViewById only compares the int values.
            i = com.bytedance.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.bytedance.R.id.image);
            if (imageView != null) {
                i = com.belsavan.easyad.R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.belsavan.easyad.R.id.name);
                if (textView != null) {
                    i = R.id.progressbar;
                    // A child with the progressbar ID that is not a ProgressBar fails at this cast
                    // with ClassCastException, not with the missing-view message.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                    if (progressBar != null) {
                        i = R.id.tv_progress;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                        if (textView2 != null) {
                            // The root cast happens only after all five lookups succeed.
                            return new NotifyUpdateLayoutBinding((LinearLayout) view, button, imageView, textView, progressBar, textView2);
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches here; the ID in i is turned into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
