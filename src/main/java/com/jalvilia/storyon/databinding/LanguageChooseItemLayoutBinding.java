/*
 * Binds the views of the language_choose_item_layout layout to typed fields, with a LinearLayout
 * root. inflate loads the layout, attaches it to a parent only on request, and hands the root to
 * bind. bind looks up the select icon, the language text and the bottom line in that order. The
 * first one it cannot find makes it throw an exception naming that id.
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

public final class LanguageChooseItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView language;

    @NonNull
    public final View bottomLine;

    public LanguageChooseItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView selectIcon, @NonNull TextView language, @NonNull View bottomLine) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.language = language;
        this.bottomLine = bottomLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.language_choose_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageChooseItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the id of the failed lookup to the shared throw below.
        // For example, if the bottom line is absent, the message names
        // view_language_choose_bottom_line.
        missingId: {
            id = R.id.iv_language_choose_selsct;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.tv_language_choose_language;
            TextView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.view_language_choose_bottom_line;
            // bottomLine is typed as a plain View, so any view class with this id satisfies the
            // lookup.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new LanguageChooseItemLayoutBinding((LinearLayout) rootView, selectIcon,
                    language, bottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
