/*
 * Declares the requests an article page can send: its topic's recommendations, the hot comments,
 * the Zan updates for the article or a comment, and comment deletion. ArticleDetailPresenter sends
 * each one and reports back through ArticleView.
 */
package com.sky.sea.home.article;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;

/** An article page's requests: its topic, hot comments, likes and comment deletion. */
public interface ArticlePresenter {
    void loadTopicRecommend(GetTopicArticleRecommendRequest request);

    void getArticleHotCommendFromDetail(GetArticleHotCommendFromDetailRequest request);

    void updateArticleZan(UpdateArticleZanRequest request);

    /**
     * The three extra values are not sent; they return with the success callback.
     */
    void updateCommendZan(UpdateCommendZanRequest request, boolean isTopic, int clickIndex, int contentOffsTop);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse targetData, int position);
}
