/*
 * Binds the dialog_detail_rule layout, a RelativeLayout root with a close image and title and type
 * TextViews, to final fields. Both inflate overloads end in bind, which checks three children by
 * id in order and throws with the first missing id's name. The containerLayout field is filled
 * with the root itself.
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

public final class DialogDetailRuleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImage;

    /**
     * The same object as rootView, since bind passes the cast root for both arguments.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    public DialogDetailRuleBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView closeImage, @NonNull RelativeLayout containerLayout,
                                   @NonNull TextView titleText, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Qualified with com.novel.jalvilia.R because the plain R in this file is the imported
        // com.belsavan.easyad.R.
        View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_detail_rule, parent, false);
        // Attaching is done here instead of by the inflater, so attachToParent true needs a
        // non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDetailRuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // iv_close is resolved through the imported R. The two text ids below are qualified
            // with com.novel.jalvilia.R.
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // The root is cast after iv_close is found but before the text lookups, so a
            // non-RelativeLayout root throws ClassCastException before tv_title or tv_type is
            // checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = com.novel.jalvilia.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only once iv_close and tv_title exist; if tv_type alone is missing, id holds
            // it when the block is left.
            id = com.novel.jalvilia.R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            return new DialogDetailRuleBinding((RelativeLayout) rootView, closeImage, rootLayout,
                    titleText, typeText);
        }
        // getResourceName expands the id left by the break into a full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
