package com.sky.sea.callback;

import android.view.View;

import com.jalvilia.net.response.ArticleCommentResponse;

/** What a comment dialog (com.sky.sea.util.dialog) reports a click in it to: the comment, and the text typed for it. */
public interface ICommentItemDialogOnClick {
    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse comment);

    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse comment, String commentContent);
}
