/*
 * Wraps the item_new_list_main_guess layout, whose root is an ExposureLayout, in a binding with
 * one final field per required view. inflate creates the layout and passes its root to bind, and
 * bind can also be called directly on an existing root. bind casts the root first, then looks up
 * eleven children by id in a fixed order. It constructs the binding only when all eleven are
 * found; otherwise it throws with the name of the first absent id.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public final class ItemNewListMainGuessBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    /**
     * Refers to the same ExposureLayout as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final ExposureLayout exposureContainer;

    @NonNull
    public final RoundImageView ivBook;

    @NonNull
    public final LinearLayout llAuther;

    /**
     * Unlike in ItemNewListBinding, where llBookItem is the root itself, here it is a child found
     * through the ll_book_item id.
     */
    @NonNull
    public final LinearLayout llBookItem;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvBookauthor;

    @NonNull
    public final TextView tvBookdesc;

    @NonNull
    public final TextView tvBookname;

    @NonNull
    public final TextView tvStateEnd;

    @NonNull
    public final TextView tvStateFree;

    @NonNull
    public final TextView tvStateSerialization;

    public ItemNewListMainGuessBinding(@NonNull ExposureLayout rootView, @NonNull ExposureLayout exposureContainer,
            @NonNull RoundImageView ivBook, @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
            @NonNull LinearLayout llTag, @NonNull TagView tagView, @NonNull TextView tvBookauthor,
            @NonNull TextView tvBookdesc, @NonNull TextView tvBookname, @NonNull TextView tvStateEnd,
            @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
        this.rootView = rootView;
        this.exposureContainer = exposureContainer;
        this.ivBook = ivBook;
        this.llAuther = llAuther;
        this.llBookItem = llBookItem;
        this.llTag = llTag;
        this.tagView = tagView;
        this.tvBookauthor = tvBookauthor;
        this.tvBookdesc = tvBookdesc;
        this.tvBookname = tvBookname;
        this.tvStateEnd = tvStateEnd;
        this.tvStateFree = tvStateFree;
        this.tvStateSerialization = tvStateSerialization;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the root manually, so the returned view is always
        // the layout root. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_new_list_main_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewListMainGuessBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The root is cast before any lookup because findChildViewById never matches the root
            // itself. A root that is not an ExposureLayout throws ClassCastException before any id
            // is checked.
            ExposureLayout exposureLayout = (ExposureLayout) rootView;

            id = R.id.iv_book;
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.ll_auther;
            LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
            if (llAuther == null) {
                break missingId;
            }

            id = R.id.ll_book_item;
            LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
            if (llBookItem == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tv_bookauthor;
            TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookauthor == null) {
                break missingId;
            }

            id = R.id.tv_bookdesc;
            TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBookdesc == null) {
                break missingId;
            }

            id = R.id.tv_bookname;
            TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
            if (tvBookname == null) {
                break missingId;
            }

            id = R.id.tv_state_end;
            TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStateEnd == null) {
                break missingId;
            }

            id = R.id.tv_state_free;
            TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
            if (tvStateFree == null) {
                break missingId;
            }

            id = R.id.tv_state_serialization;
            TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
            if (tvStateSerialization == null) {
                break missingId;
            }

            // All eleven lookups succeeded. The root is cast again for rootView and also passed as
            // exposureLayout, so both fields point at one object.
            return new ItemNewListMainGuessBinding((ExposureLayout) rootView, exposureLayout, ivBook, llAuther,
                    llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname, tvStateEnd, tvStateFree,
                    tvStateSerialization);
        }
        // Turns the numeric id into its resource name for the message. If several views are
        // missing, only the first in the order above appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
