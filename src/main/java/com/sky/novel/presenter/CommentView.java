package com.sky.novel.presenter;

import com.sky.sea.net.response.MyNovelComment_New;

/** What CommentPresenter answers the comment list screen with. */
public interface CommentView {
    void showLoading(String text);

    void cancelLoading();

    void msg(String msg);

    void onGetCommentListSuccess(MyNovelComment_New myNovelComment_new);

    void onGetCommentListError();
}
