/*
 * Binds the views of the dialog_collect_card_explain layout, a RelativeLayout root with a close
 * image and two text views, to final fields. Both inflate overloads lead into bind, which looks
 * each child up by id in a fixed order. It either builds the binding or throws naming the first id
 * it could not find.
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

public final class DialogCollectCardExplainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView htmlText;

    @NonNull
    public final TextView titleText;

    public DialogCollectCardExplainBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView closeImage, @NonNull TextView htmlText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.htmlText = htmlText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCollectCardExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectCardExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so layout params can come from it. Attaching
        // is done separately below, so when attachToParent is true the parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_collect_card_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectCardExplainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so when a view is missing and the block is left,
        // id still holds that view's id. With the close image and html text present but tv_title
        // absent, the exception names tv_title.
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_html;
            TextView htmlText = ViewBindings.findChildViewById(rootView, id);
            if (htmlText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-id error.
            return new DialogCollectCardExplainBinding((RelativeLayout) rootView, closeImage,
                    htmlText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
