/*
 * Binds the dialog_comment_paragraph layout, a RelativeLayout root holding a comment EditText,
 * clear and edit images, a nested comment RelativeLayout, three TextViews and a divider View.
 * inflate creates the root and bind resolves eight children by id in a fixed order. bind returns a
 * binding only when all are present and otherwise throws with the name of the first missing id.
 * The containerLayout field is the root itself rather than a looked-up child.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogCommentParagraphBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final RelativeLayout commentLayout;

    /**
     * Holds the same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView paragraphText;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView userProtocolText;

    /**
     * Typed as plain View, so v_line may be any view class in the layout without a cast failure.
     */
    @NonNull
    public final View dividerLine;

    public DialogCommentParagraphBinding(@NonNull RelativeLayout rootView,
                                         @NonNull EditText contentEdit, @NonNull ImageView clearImage, @NonNull ImageView editImage,
                                         @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout containerLayout,
                                         @NonNull TextView paragraphText, @NonNull TextView sendText,
                                         @NonNull TextView userProtocolText, @NonNull View dividerLine) {
        this.rootView = rootView;
        this.contentEdit = contentEdit;
        this.clearImage = clearImage;
        this.editImage = editImage;
        this.commentLayout = commentLayout;
        this.containerLayout = containerLayout;
        this.paragraphText = paragraphText;
        this.sendText = sendText;
        this.userProtocolText = userProtocolText;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking the inflater not to attach lets layout params come from the
        // parent. The add below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comment_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentParagraphBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every id is assigned just before its search, so the labeled break leaves id on the
        // failing view. With et_comment_content, iv_clear and iv_edit found but rl_comment absent,
        // the exception names rl_comment.
        missingId: {
            id = R.id.et_comment_content;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            // This cast sits between the rl_comment and tv_paragraph_content lookups, so a root
            // that is not a RelativeLayout throws ClassCastException only after the first four
            // children are found. Had one of them been missing, the missing-id error would come
            // first.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_paragraph_content;
            TextView paragraphText = ViewBindings.findChildViewById(rootView, id);
            if (paragraphText == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.tv_user_protocol;
            TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
            if (userProtocolText == null) {
                break missingId;
            }

            id = R.id.v_line;
            // The generic lookup infers View here, so the found view is returned without narrowing
            // to any subclass.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            return new DialogCommentParagraphBinding((RelativeLayout) rootView, contentEdit,
                    clearImage, editImage, commentLayout, rootLayout, paragraphText, sendText,
                    userProtocolText, dividerLine);
        }
        // Only a break reaches this line; getResourceName expands id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
