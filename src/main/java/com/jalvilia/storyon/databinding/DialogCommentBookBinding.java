/*
 * Holds the views of the dialog_comment_book layout: a comment EditText, a close ImageButton, a
 * MyRatingBar and four TextViews under a RelativeLayout root. The two inflate overloads lead to
 * bind, which resolves seven children by id in declaration order. It either returns a binding
 * holding them all or throws once one of them is missing. Callers read the public final fields
 * directly after construction.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.xl.ratingbar.MyRatingBar;

public final class DialogCommentBookBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MyRatingBar starBar;

    @NonNull
    public final TextView tttLabel;

    @NonNull
    public final TextView editLimitText;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView publishText;

    /**
     * The constructor stores references and checks nothing; bind is the path that verifies each
     * argument was found in the layout.
     */
    public DialogCommentBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText commentEdit,
                                    @NonNull ImageButton closeButton, @NonNull MyRatingBar starBar, @NonNull TextView tttLabel,
                                    @NonNull TextView editLimitText, @NonNull TextView pointText, @NonNull TextView publishText) {
        this.rootView = rootView;
        this.commentEdit = commentEdit;
        this.closeButton = closeButton;
        this.starBar = starBar;
        this.tttLabel = tttLabel;
        this.editLimitText = editLimitText;
        this.pointText = pointText;
        this.publishText = publishText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards lets the parent supply layout
        // params while keeping the add step explicit. An attach request with a null parent ends in
        // a NullPointerException from addView.
        View root = inflater.inflate(R.layout.dialog_comment_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBookBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order the ids are assigned, and each assignment comes before its
        // search, so the id left in place on break is always the first missing one. If
        // edit_comment and ibt_close exist but star_bar does not, the later four ids are never
        // searched.
        missingId: {
            id = R.id.edit_comment;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            id = R.id.ibt_close;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.star_bar;
            // The found view is assigned to a MyRatingBar through the generic return type. A view
            // with this id of another class therefore fails with ClassCastException here rather
            // than reaching the missing-id path.
            MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
            if (starBar == null) {
                break missingId;
            }

            id = R.id.ttt;
            TextView tttLabel = ViewBindings.findChildViewById(rootView, id);
            if (tttLabel == null) {
                break missingId;
            }

            id = R.id.tv_edit_limit;
            TextView editLimitText = ViewBindings.findChildViewById(rootView, id);
            if (editLimitText == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView publishText = ViewBindings.findChildViewById(rootView, id);
            if (publishText == null) {
                break missingId;
            }

            return new DialogCommentBookBinding((RelativeLayout) rootView, commentEdit, closeButton,
                    starBar, tttLabel, editLimitText, pointText, publishText);
        }
        // getResourceName turns the stored int back into the full package:type/entry name, so the
        // message identifies the absent child rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
