/*
 * Binds dialog_ad_loading_layout, whose only field is its LinearLayout root. Both inflate
 * overloads inflate the layout and pass the result to bind, which wraps it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

public final class DialogAdLoadingLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogAdLoadingLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and never attaches there. Attaching is
        // done through addView, so bind always receives the layout's own root. If attachToParent
        // is true and parent is null, this throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_ad_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding bind(@NonNull View rootView) {
        // A runtime check backing the @NonNull contract.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this throws ClassCastException.
        return new DialogAdLoadingLayoutBinding((LinearLayout) rootView);
    }
}
