package com.sky.sea.presenter.view;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

/** What the list of the user's own comments hears from its presenter; a failed page arrives as a null response. */
public interface ICommentView {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    void sendChatMessageSuccess(ArticleCommentResponse response, ArticleCommentResponse parentResponse, int position);

    void sendChatMessageError();

    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isChildFloor, int parentIndex, int position);

    void deleteMessageSuccess(ArticleCommentResponse response, int position);
}
