/*
 * Holds typed references to the views of the item_new_list layout: a RoundImageView, four
 * TextViews and the root LinearLayout, which doubles as llBookItem. inflate creates the layout and
 * hands its root to bind. bind finds each child by id and throws, naming the first one it cannot
 * find.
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
import com.jalvilia.widget.RoundImageView;

public final class ItemNewListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivBook;

    /**
     * The same object as rootView: bind assigns the root itself here instead of looking it up by
     * id.
     */
    @NonNull
    public final LinearLayout llBookItem;

    @NonNull
    public final TextView tvAddBookshelf;

    @NonNull
    public final TextView tvBookauthor;

    @NonNull
    public final TextView tvBookdesc;

    @NonNull
    public final TextView tvBookname;

    public ItemNewListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
            @NonNull LinearLayout llBookItem, @NonNull TextView tvAddBookshelf, @NonNull TextView tvBookauthor,
            @NonNull TextView tvBookdesc, @NonNull TextView tvBookname) {
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.llBookItem = llBookItem;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvBookauthor = tvBookauthor;
        this.tvBookdesc = tvBookdesc;
        this.tvBookname = tvBookname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root by hand only when asked. A non-null parent is
        // required when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.item_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's id for the
        // message built below the block.
        missingId: {
            id = R.id.iv_book;
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so the root LinearLayout is cast
            // directly. A root of any other type throws ClassCastException here, after the iv_book
            // check has already passed.
            LinearLayout llBookItem = (LinearLayout) rootView;

            id = R.id.tv_addBookshelf;
            TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBookshelf == null) {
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

            return new ItemNewListBinding((LinearLayout) rootView, ivBook, llBookItem, tvAddBookshelf,
                    tvBookauthor, tvBookdesc, tvBookname);
        }
        // Converts the id into its resource name so the exception says which required view is
        // absent. Only the first missing view in the lookup order above is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
