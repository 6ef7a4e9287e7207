/*
 * Wraps an inflated item_setting_my_about_layout row, holding its LinearLayout root and the
 * TextView with id tv_about_this_app. inflate builds the view tree and hands it to bind, which
 * does the lookup and throws if that view is absent.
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

import com.novel.jalvilia.R;

/**
 * View binding for item_setting_my_about_layout.
 */
public final class ItemSettingMyAboutLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAboutThisApp;

    public ItemSettingMyAboutLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAboutThisApp) {
        this.root = rootView;
        this.tvAboutThisApp = tvAboutThisApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; attaching is
        // done just below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_setting_my_about_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingMyAboutLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the resource id that was not found.
        missingId: {
            id = R.id.tv_about_this_app;
            TextView tvAboutThisApp = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutThisApp == null) {
                break missingId;
            }

            return new ItemSettingMyAboutLayoutBinding((LinearLayout) rootView,
                    tvAboutThisApp);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
