/*
 * Binds the ot_main_activity layout to typed fields for its root view and its web view. Both
 * inflate overloads inflate without attaching, optionally add the view to the parent, then pass
 * the root to bind. bind finds the web view by id and throws if it is absent.
 */
package com.veldavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavex.sdk.R;

public final class OtMainActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView otWebView;

    public OtMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull WebView otWebView) {
        this.rootView = rootView;
        this.otWebView = otWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand. So attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ot_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtMainActivityBinding bind(@NonNull View rootView) {
        // Leaves the block to report the missing view when the lookup fails.
        int id;
        // Labeled block, so a failed lookup falls through to the error path with id still set.
        missingId: {
            id = R.id.ot_web_view;
            WebView otWebView = ViewBindings.findChildViewById(rootView, id);
            if (otWebView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new OtMainActivityBinding((ConstraintLayout) rootView, otWebView);
        }
        // The error message names the id's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
