/*
 * Callback surface for ArticleChatPresenter, which calls one of these methods per answer. The
 * loading and send-control methods frame the requests, and each remaining method matches one
 * request's success or failure.
 */
package com.sky.sea.presenter.view;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

/** What ChatPresenter reports an article's comments and the sent/deleted ones to. */
public interface ArticleChatView {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * pageIndex is the request's parsed page number, passed to success and error alike.
     */
    void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    void getNewArticleCommendListError(int pageIndex);

    /**
     * Called with false before a send and with true when it ends.
     */
    void canSendMessage(boolean cansend);

    void sendChatMessageSuccess(ArticleCommentResponse response, ArticleCommentResponse targetData, int position);

    void sendChatMessageError();

    void deleteMessageSuccess(ArticleCommentResponse response, int position);

    void deleteArticleListSuccess();

    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isNiceCommend, int typePosition, int floorPosition);

    void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response);

    void getTopicViewPointArticleDetailError();

    /** The article page's chat (ArticleChatFragment) also shows the hot comments and the user's own. */
    default void getArticleHotCommendSuccess(GetNewArticleCommendListResponse response) {
    }

    /**
     * Like the hot-comment success above, these defaults do nothing, so a view that does not
     * override them silently ignores these answers.
     */
    default void getArticleHotCommendError() {
    }

    default void getMyArticleCommendListSuccess(GetNewArticleCommendListResponse response) {
    }

    default void getMyArticleCommendListError() {
    }
}
