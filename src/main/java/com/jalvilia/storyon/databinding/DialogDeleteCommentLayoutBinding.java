/*
 * Binds the dialog_delete_comment_layout views, a delete ImageView, an inner LinearLayout, cancel
 * and delete TextViews and a divider View, under a LinearLayout root. The inflate overloads feed
 * bind, which searches five children by id and either returns the binding or throws naming the
 * first id not found. containerLayout is not searched for; it is the root passed through a cast.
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

public final class DialogDeleteCommentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final LinearLayout commentDeleteLayout;

    /**
     * Same object as rootView; bind supplies the cast root for both.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView deleteText;

    /**
     * Declared as View, so any view class under v_line is accepted.
     */
    @NonNull
    public final View dividerLine;

    public DialogDeleteCommentLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView deleteImage, @NonNull LinearLayout commentDeleteLayout,
                                            @NonNull LinearLayout containerLayout, @NonNull TextView cancelText,
                                            @NonNull TextView deleteText, @NonNull View dividerLine) {
        this.rootView = rootView;
        this.deleteImage = deleteImage;
        this.commentDeleteLayout = commentDeleteLayout;
        this.containerLayout = containerLayout;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the addView call below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteCommentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Assigning id before each search keeps the failing id in place at break. If iv_delete is
        // found but ll_comment_delete is not, the exception names ll_comment_delete and the two
        // text and one line lookups are skipped.
        missingId: {
            id = R.id.iv_delete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.ll_comment_delete;
            LinearLayout commentDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentDeleteLayout == null) {
                break missingId;
            }

            // The cast comes after the first two lookups, so a non-LinearLayout root throws
            // ClassCastException only once iv_delete and ll_comment_delete are found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_cancel_dialog;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.v_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            // rootLayout and the freshly cast rootView are the same object, filling both the
            // rootView and containerLayout fields.
            return new DialogDeleteCommentLayoutBinding((LinearLayout) rootView, deleteImage,
                    commentDeleteLayout, rootLayout, cancelText, deleteText, dividerLine);
        }
        // Only a break reaches this line, turning the stored id into its package:type/entry name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
