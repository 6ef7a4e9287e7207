/*
 * Binds the dialog_continue_order layout, a LinearLayout root with cancel, title, subtitle and ok
 * TextViews, to final fields. inflate builds the root, and bind finds the four children by id in
 * order. bind returns the binding when every child exists and otherwise throws with the resource
 * name of the first absent id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogContinueOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView okText;

    /**
     * Stores the given views without checking them; bind is the route that confirms each one was
     * found.
     */
    public DialogContinueOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
                                      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView okText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.okText = okText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Qualified with com.novel.jalvilia.R because the plain R in this file is the imported
        // com.belsavan.easyad.R.
        View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_continue_order, parent, false);
        // The inflater was told not to attach, so the add happens here, and attachToParent true
        // with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContinueOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // cancel_tv is resolved through the imported R. The remaining three ids are qualified
            // with com.novel.jalvilia.R.
            id = R.id.cancel_tv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = com.novel.jalvilia.R.id.dialog_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Looked up after dialog_title_tv, so when both are absent the exception names
            // dialog_title_tv and this one is never searched.
            id = com.novel.jalvilia.R.id.dialog_title_tv2;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.novel.jalvilia.R.id.ok_tv;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root that is not a
            // LinearLayout fails with ClassCastException instead of the missing-id message.
            return new DialogContinueOrderBinding((LinearLayout) rootView, cancelText, titleText,
                    subtitleText, okText);
        }
        // id still holds the value set before the failing lookup, and getResourceName turns it
        // into a full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
