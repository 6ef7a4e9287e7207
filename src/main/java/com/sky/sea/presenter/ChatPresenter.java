/*
 * Contract for the article chat presenter. Every method returns void, so results can only come
 * back through a view.
 */
package com.sky.sea.presenter;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;

/** Loads an article's comments and sends comments, replies, likes and deletions. */
public interface ChatPresenter {
    void getNewArticleCommendList(GetNewArticleCommendListRequest request);

    void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request);

    /**
     * targetData and position describe where the reply belongs in the view's list.
     * ArticleChatPresenter hands them back with the answer rather than sending them.
     */
    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse targetData, int position);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse targetData, int position);

    void deleteArticleList(DeleteArticleListRequest request);

    void updateArticleZan(UpdateArticleZanRequest request);

    /**
     * isNiceCommend, typePosition and floorPosition locate the liked comment and are echoed back
     * on success.
     */
    void updateCommendZan(UpdateCommendZanRequest request, boolean isNiceCommend, int typePosition, int floorPosition);

    void getArticleHotCommend(GetArticleHotCommendRequest request);

    void getMyArticleCommendList(GetMyArticleCommendListRequest request);
}
