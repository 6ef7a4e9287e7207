/*
 * Holds typed references to the views of the item_native_ad_three_image layout so callers reach
 * them without doing their own lookups. There are two ways in: inflate creates the layout and
 * passes the new root to bind, or a caller calls bind on a root it already holds. bind looks up
 * thirteen children by id in a fixed order and casts the root itself for the container field. It
 * builds the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. All fields are final and set once by the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class ItemNativeAdThreeImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView adCallThree;

    @NonNull
    public final ConstraintLayout itemContainerThree;

    @NonNull
    public final ImageView ivAdCloseThree;

    @NonNull
    public final ImageView ivAdIcon1;

    @NonNull
    public final ImageView ivAdIcon2;

    @NonNull
    public final ImageView ivAdIcon3;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the same LinearLayout
     * object as rootView.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llImgs;

    @NonNull
    public final LinearLayout llReadThree;

    @NonNull
    public final RelativeLayout rlAdTitleThree;

    @NonNull
    public final TextView tvAdContentThree;

    @NonNull
    public final TextView tvAdTitleThree;

    @NonNull
    public final TextView tvCommentTimeThree;

    @NonNull
    public final View vLineLast;

    /**
     * Takes llImgs before llContainer, which is the reverse of the field order. Both are
     * LinearLayout, so swapped arguments would still compile but bind the wrong view; the call in
     * bind must keep this order.
     */
    public ItemNativeAdThreeImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adCallThree,
            @NonNull ConstraintLayout itemContainerThree, @NonNull ImageView ivAdCloseThree,
            @NonNull ImageView ivAdIcon1, @NonNull ImageView ivAdIcon2, @NonNull ImageView ivAdIcon3,
            @NonNull LinearLayout llImgs, @NonNull LinearLayout llContainer, @NonNull LinearLayout llReadThree,
            @NonNull RelativeLayout rlAdTitleThree, @NonNull TextView tvAdContentThree,
            @NonNull TextView tvAdTitleThree, @NonNull TextView tvCommentTimeThree, @NonNull View vLineLast) {
        this.rootView = rootView;
        this.adCallThree = adCallThree;
        this.itemContainerThree = itemContainerThree;
        this.ivAdCloseThree = ivAdCloseThree;
        this.ivAdIcon1 = ivAdIcon1;
        this.ivAdIcon2 = ivAdIcon2;
        this.ivAdIcon3 = ivAdIcon3;
        this.llImgs = llImgs;
        this.llContainer = llContainer;
        this.llReadThree = llReadThree;
        this.rlAdTitleThree = rlAdTitleThree;
        this.tvAdContentThree = tvAdContentThree;
        this.tvAdTitleThree = tvAdTitleThree;
        this.tvCommentTimeThree = tvCommentTimeThree;
        this.vLineLast = vLineLast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the inflater returns the root itself rather than
        // the parent. The parent is still passed so the inflater can build layout params for the
        // root. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_native_ad_three_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup. When a lookup returns null and breaks out of
        // the block, id therefore still holds the id of the view that was missing.
        int id;
        // Lookups run in this fixed order and the first null ends the block. If several views are
        // absent, only the first in this order is reported.
        missingId: {
            id = R.id.ad_call_three;
            TextView adCallThree = ViewBindings.findChildViewById(rootView, id);
            if (adCallThree == null) {
                break missingId;
            }

            id = R.id.item_container_three;
            ConstraintLayout itemContainerThree = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_three;
            ImageView ivAdCloseThree = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon1;
            ImageView ivAdIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon2;
            ImageView ivAdIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon3;
            ImageView ivAdIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon3 == null) {
                break missingId;
            }

            id = R.id.ll_imgs;
            LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
            if (llImgs == null) {
                break missingId;
            }

            // The container is the root, so it is cast rather than looked up; findChildViewById
            // searches only the root's children and their descendants. A root that is not a
            // LinearLayout throws ClassCastException here, after the seven earlier lookups have
            // passed.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.ll_read_three;
            LinearLayout llReadThree = ViewBindings.findChildViewById(rootView, id);
            if (llReadThree == null) {
                break missingId;
            }

            id = R.id.rl_ad_title_three;
            RelativeLayout rlAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_three;
            TextView tvAdContentThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_three;
            TextView tvAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_comment_time_three;
            TextView tvCommentTimeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimeThree == null) {
                break missingId;
            }

            id = R.id.v_line_last;
            View vLineLast = ViewBindings.findChildViewById(rootView, id);
            if (vLineLast == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. The root is cast again to
            // fill the rootView parameter.
            return new ItemNativeAdThreeImageBinding((LinearLayout) rootView, adCallThree, itemContainerThree,
                    ivAdCloseThree, ivAdIcon1, ivAdIcon2, ivAdIcon3, llImgs, llContainer, llReadThree, rlAdTitleThree,
                    tvAdContentThree, tvAdTitleThree, tvCommentTimeThree, vLineLast);
        }
        // getResourceName turns the stored int id into the resource's full name, so the exception
        // message identifies the required view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
