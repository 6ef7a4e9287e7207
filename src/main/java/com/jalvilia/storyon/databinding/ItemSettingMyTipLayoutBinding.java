/*
 * Wraps an inflated item_setting_my_tip_layout row, holding its LinearLayout root plus an
 * ImageView, a MarqueeTextView and a TextView found by id. bind looks them up in that order and
 * throws a NullPointerException naming the first one missing. inflate builds the view tree and
 * delegates to bind.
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
import com.jalvilia.widget.MarqueeTextView;

/**
 * View binding for item_setting_my_tip_layout.
 */
public final class ItemSettingMyTipLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivLeftTip;

    @NonNull
    public final MarqueeTextView tvItemTip;

    @NonNull
    public final TextView tvOpen;

    public ItemSettingMyTipLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLeftTip, @NonNull MarqueeTextView tvItemTip,
            @NonNull TextView tvOpen) {
        this.root = rootView;
        this.ivLeftTip = ivLeftTip;
        this.tvItemTip = tvItemTip;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_setting_my_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingMyTipLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the absent
        // view for the message below. If tv_item_tip is missing, tv_open is never looked up.
        missingId: {
            id = R.id.iv_left_tip;
            ImageView ivLeftTip = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTip == null) {
                break missingId;
            }

            id = R.id.tv_item_tip;
            // The result is assigned to a MarqueeTextView, so a view with this id of another class
            // fails here with ClassCastException.
            MarqueeTextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTip == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top-level view must be a
            // LinearLayout.
            return new ItemSettingMyTipLayoutBinding((LinearLayout) rootView, ivLeftTip, tvItemTip,
                    tvOpen);
        }
        // Resolves the last id tried to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
