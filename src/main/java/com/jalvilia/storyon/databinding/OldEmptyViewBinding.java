/*
 * Holds typed references to the views of the old_empty_view layout: a RelativeLayout root
 * containing an image, four LinearLayout sections, a progress bar and three text views. Callers
 * inflate through either overload, or call bind on an existing view. bind checks the nine required
 * children in a fixed order and throws on the first absent one, so every field of a binding it
 * returns is set. The root is stored twice, as rootView for getRoot and as rootViewId.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class OldEmptyViewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Refers to the same RelativeLayout as rootView, because bind passes the root for both
     * parameters.
     */
    public final RelativeLayout rootViewId;
    public final ImageView ivNull;
    public final LinearLayout llEmptyBg;
    public final LinearLayout llNullDataInfo;
    public final LinearLayout llPlaceholder;
    public final LinearLayout llTopicNull;
    public final ProgressBar pbLoading;
    public final TextView textView1;
    public final TextView tvNull;
    public final TextView tvNullInfo;

    /**
     * The parameters follow the field order exactly: the root twice, the image, four layouts, the
     * progress bar, then three texts. The four LinearLayouts and the three TextViews share types,
     * so a reordered call in bind would compile yet swap the views.
     */
    public OldEmptyViewBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.rootViewId = relativeLayout2;
        this.ivNull = imageView;
        this.llEmptyBg = linearLayout;
        this.llNullDataInfo = linearLayout2;
        this.llPlaceholder = linearLayout3;
        this.llTopicNull = linearLayout4;
        this.pbLoading = progressBar;
        this.textView1 = textView;
        this.tvNull = textView2;
        this.tvNullInfo = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OldEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent leaves the root detached and without parent-generated layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OldEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The call keeps attachToRoot false so the result is the layout's own root, which bind
        // then casts to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.old_empty_view, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, otherwise this line
            // throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static OldEmptyViewBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails at once
        // with ClassCastException, before any missing-child check.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i always names the lookup in progress. For example, if only tv_null_info is absent,
        // eight lookups succeed, i ends as R.id.tv_null_info, and the exception names it.
        int i = R.id.iv_null;
        // findChildViewById searches below the root and returns null when no child carries the ID,
        // which the nested checks turn into the exception.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_null);
        if (imageView != null) {
            i = R.id.ll_empty_bg;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_empty_bg);
            if (linearLayout != null) {
                i = R.id.ll_null_data_info;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_null_data_info);
                if (linearLayout2 != null) {
                    i = R.id.ll_placeholder;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_placeholder);
                    if (linearLayout3 != null) {
                        i = R.id.ll_topic_null;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_topic_null);
                        if (linearLayout4 != null) {
                            i = R.id.pb_loading;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_loading);
                            if (progressBar != null) {
                                // The ID name textView1 is used as it stands, both for the lookup
                                // and for the field.
                                i = R.id.textView1;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                if (textView != null) {
                                    i = R.id.tv_null;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_null);
                                    if (textView2 != null) {
                                        i = R.id.tv_null_info;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_null_info);
                                        if (textView3 != null) {
                                            // relativeLayout fills both root parameters, so
                                            // rootView and rootViewId are the same object.
                                            return new OldEmptyViewBinding(relativeLayout, relativeLayout, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, progressBar, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; the message carries the resource name resolved from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
