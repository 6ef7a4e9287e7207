/*
 * Binds the views of the item_vip_member_benefits_sub_layout layout to typed fields, with a
 * RelativeLayout as the root. inflate loads the layout, attaches it to the parent only on request,
 * and passes the root to bind. bind looks up three required children in a fixed order. The first
 * one not found stops the lookup, and bind throws an exception naming its id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemVipMemberBenefitsSubLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llShortPlay;

    @NonNull
    public final TextView tvBookCount;

    @NonNull
    public final TextView tvPlayletCount;

    /**
     * Parameters map by position, not by name: readBookNum becomes tvBookCount and shortNum
     * becomes tvPlayletCount. Both are TextViews, so swapping them still compiles but binds the
     * wrong views.
     */
    public ItemVipMemberBenefitsSubLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout shortPlayLayout, @NonNull TextView readBookNum,
            @NonNull TextView shortNum) {
        this.rootView = rootView;
        this.llShortPlay = shortPlayLayout;
        this.tvBookCount = readBookNum;
        this.tvPlayletCount = shortNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens through
        // addView, so a null parent with attachToParent set to true fails there.
        View root = inflater.inflate(R.layout.item_vip_member_benefits_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipMemberBenefitsSubLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the failing id. For
        // example, if tv_short_num is absent, the exception message names tv_short_num.
        missingId: {
            id = R.id.ll_short_play;
            LinearLayout shortPlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (shortPlayLayout == null) {
                break missingId;
            }

            id = R.id.tv_read_book_num;
            TextView readBookNum = ViewBindings.findChildViewById(rootView, id);
            if (readBookNum == null) {
                break missingId;
            }

            id = R.id.tv_short_num;
            TextView shortNum = ViewBindings.findChildViewById(rootView, id);
            if (shortNum == null) {
                break missingId;
            }

            // This cast requires the layout root to be a RelativeLayout, otherwise it throws
            // ClassCastException.
            return new ItemVipMemberBenefitsSubLayoutBinding((RelativeLayout) rootView,
                    shortPlayLayout, readBookNum, shortNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
