/*
 * Binds the rules dialog layout dialog_shiwan_rules_layou, whose RelativeLayout root holds a close
 * image, a title and a WebView. inflate builds the tree and passes its root to bind. bind requires
 * all three children and throws naming the first one it cannot find. The binding holds references
 * only and does not configure the WebView.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogShiwanRulesLayouBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final TextView tvTitle;

    /**
     * The field is named webView but is bound from the id v_webview, so searching the layout by
     * field name will not find it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Stores the references unchanged with no null checks.
     */
    public DialogShiwanRulesLayouBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseDialog,
                                         @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only supplies the root's layout params; attaching is done below, and a null
        // parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_shiwan_rules_layou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShiwanRulesLayouBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A view carrying v_webview that is not a WebView throws a ClassCastException on this
            // assignment rather than yielding null.
            id = R.id.v_webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups succeed; a root of
            // another type throws a ClassCastException here.
            return new DialogShiwanRulesLayouBinding((RelativeLayout) rootView, ivCloseDialog, tvTitle, webView);
        }
        // If iv_close_dialog is absent nothing else is looked up, and the message names
        // iv_close_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
