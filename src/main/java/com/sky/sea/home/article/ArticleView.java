/*
 * Three calls are abstract and every implementer must supply them. Each result callback defaults
 * to doing nothing, so a page overrides only the answers it uses.
 */
package com.sky.sea.home.article;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;

/** What ArticleDetailPresenter reports an article page's requests to (ArticleInfoActivity, ArticleLookFragment). */
public interface ArticleView {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * Receives the request and the three values given to updateCommendZan, unchanged.
     */
    default void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isTopic, int clickIndex, int contentOffsTop) {
    }

    default void updateArticleZanSuccess(String text) {
    }

    default void getArticleHotCommendFromDetailSuccess(GetNewArticleCommendListResponse response) {
    }

    default void getTopicArticleRecommendSuccess(GetTopicArticleRecommendResponse response) {
    }

    default void getTopicArticleRecommendError() {
    }

    /**
     * Gets the same comment and position that were passed to deleteMessage.
     */
    default void deleteMessageSuccess(ArticleCommentResponse response, int position) {
    }
}
