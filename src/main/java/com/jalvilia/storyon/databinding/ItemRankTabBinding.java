/*
 * Binds the rank-tab book item layout, whose root is an ExposureLayout, to typed fields for its
 * image, text, tag and layout children. inflate builds the tree and passes the root to bind. bind
 * casts the root first, then checks eleven required children in order and throws naming the first
 * missing one. The constructor stores them, and the root is reachable both through getRoot and
 * through the asset field.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagRankView;

public final class ItemRankTabBinding implements ViewBinding {
    /**
     * Refers to the same ExposureLayout as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final ExposureLayout asset;

    @NonNull
    public final RoundImageView bookImage;

    @NonNull
    public final ImageView numberImage;

    @NonNull
    public final LinearLayout authorLayout;

    @NonNull
    public final LinearLayout bookItemLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TagRankView tagView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView stateEndText;

    @NonNull
    public final TextView stateFreeText;

    @NonNull
    public final TextView stateSerializationText;

    @NonNull
    public final ExposureLayout rootView;

    /**
     * rootView and rankItemLayout are the same object when built by bind. Other parameters are
     * renamed on storage, for example ivBook becomes bookImage and tvBookauthor becomes
     * authorText, so the order here must match the call in bind.
     */
    public ItemRankTabBinding(@NonNull ExposureLayout rootView, @NonNull ExposureLayout rankItemLayout, @NonNull RoundImageView ivBook, @NonNull ImageView ivNumber, @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem, @NonNull LinearLayout llTag, @NonNull TagRankView tagView, @NonNull TextView tvBookauthor, @NonNull TextView bookName, @NonNull TextView numberText, @NonNull TextView stateEnd, @NonNull TextView stateFree, @NonNull TextView stateSerialization) {
        this.rootView = rootView;
        this.asset = rankItemLayout;
        this.bookImage = ivBook;
        this.numberImage = ivNumber;
        this.authorLayout = llAuther;
        this.bookItemLayout = llBookItem;
        this.tagLayout = llTag;
        this.tagView = tagView;
        this.authorText = tvBookauthor;
        this.bookNameText = bookName;
        this.numberText = numberText;
        this.stateEndText = stateEnd;
        this.stateFreeText = stateFree;
        this.stateSerializationText = stateSerialization;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params and always returns the inflated
        // root. The root is attached by hand afterwards, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankTabBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not an ExposureLayout fails with
        // ClassCastException before the missing-view check can report anything.
        ExposureLayout rankItemLayout = (ExposureLayout) rootView;
        // i is updated before each lookup so the fall-through error reports the first absent id.
        // For example, if ll_tag is missing, the lookups for iv_book through ll_book_item succeed
        // and i is R.id.ll_tag at the throw.
        int i = R.id.iv_book;
        RoundImageView ivBook = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_book);
        if (ivBook != null) {
            i = R.id.iv_number;
            ImageView ivNumber = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_number);
            if (ivNumber != null) {
                i = R.id.ll_auther;
                LinearLayout llAuther = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_auther);
                if (llAuther != null) {
                    i = R.id.ll_book_item;
                    LinearLayout llBookItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_book_item);
                    if (llBookItem != null) {
                        i = R.id.ll_tag;
                        LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tag);
                        if (llTag != null) {
                            i = R.id.tagView;
                            TagRankView tagView = (TagRankView) ViewBindings.findChildViewById(rootView, R.id.tagView);
                            if (tagView != null) {
                                i = R.id.tv_bookauthor;
                                TextView tvBookauthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bookauthor);
                                if (tvBookauthor != null) {
                                    i = R.id.tv_bookname;
                                    TextView bookName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bookname);
                                    if (bookName != null) {
                                        i = R.id.tv_number;
                                        TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                                        if (numberText != null) {
                                            i = R.id.tv_state_end;
                                            TextView stateEnd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state_end);
                                            if (stateEnd != null) {
                                                i = R.id.tv_state_free;
                                                TextView stateFree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state_free);
                                                if (stateFree != null) {
                                                    i = R.id.tv_state_serialization;
                                                    TextView stateSerialization = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state_serialization);
                                                    if (stateSerialization != null) {
                                                        // rankItemLayout fills both the rootView and asset
                                                        // slots.
                                                        return new ItemRankTabBinding(rankItemLayout, rankItemLayout, ivBook, ivNumber, llAuther, llBookItem, llTag, tagView, tvBookauthor, bookName, numberText, stateEnd, stateFree, stateSerialization);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of i is appended to the
        // message and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
