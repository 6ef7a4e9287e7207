package com.sky.novel.adaper;

import app.core.page.comment.listener.OnCommentListener;

/**
 * Every callback is empty, and the constructor argument is not kept, so comment results are
 * ignored.
 */
public class CommentDialogCallBack implements OnCommentListener {
    public CommentDialogCallBack(RewardDialogCallBack rewardDialogCallBack) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void add(int num) {

    }
}
