package com.sky.sea.callback;

import android.view.View;

import com.jalvilia.net.response.ArticleCommentResponse;

/** What a comment row reports a tap to: on the comment itself, or on one of its replies (floor). */
public interface ICommentItemOnClick {
    void onCommentClickListener(View view, int position, ArticleCommentResponse targetData);

    void onCommentClickListener(View view, int typePosition, ArticleCommentResponse targetData, int floor);
}
