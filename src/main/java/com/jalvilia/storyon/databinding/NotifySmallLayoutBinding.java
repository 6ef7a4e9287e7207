/*
 * Gives typed access to the icon, content text and title text of the notify_small_layout layout,
 * whose root is a RelativeLayout. The inflate overloads create the layout and pass it to bind.
 * bind checks the three required children in order and throws on the first one it cannot find,
 * naming that view.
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

import com.belsavan.easyad.R;

public final class NotifySmallLayoutBinding implements ViewBinding {
    public final ImageView iconImage;
    public final RelativeLayout rootView;
    public final TextView tvNotifyContentSmall;
    public final TextView tvNotifyTitleSmall;

    /**
     * The parameters run root, icon, content text, then title text; bind passes content before
     * title to match.
     */
    public NotifySmallLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.iconImage = imageView;
        this.tvNotifyContentSmall = textView;
        this.tvNotifyTitleSmall = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout ID is taken from com.novel.jalvilia.R, while iv_icon in bind comes from the
        // imported com.belsavan.easyad.R; each ID is just an int at runtime, so the lookups depend
        // only on its value.
        View inflate = layoutInflater.inflate(com.novel.jalvilia.R.layout.notify_small_layout, viewGroup, false);
        // A null viewGroup combined with attachToParent true throws here; attaching needs a
        // parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifySmallLayoutBinding bind(@NonNull View view) {
        // i tracks the current ID. For example, if iv_icon is found but the content text is not, i
        // has moved to tv_notify_content_small, and the exception names that view.
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (imageView != null) {
            i = com.novel.jalvilia.R.id.tv_notify_content_small;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.novel.jalvilia.R.id.tv_notify_content_small);
            if (textView != null) {
                i = com.novel.jalvilia.R.id.tv_notify_title_small;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.novel.jalvilia.R.id.tv_notify_title_small);
                if (textView2 != null) {
                    // The root is cast last, so a root that is not a RelativeLayout is detected
                    // only after all three children are found, and it fails with
                    // ClassCastException.
                    return new NotifySmallLayoutBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        // getResourceName expands the int in i into its package:type/entry form for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
