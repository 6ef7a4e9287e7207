/*
 * Receives the outcome of one upload. cancelLoading always comes first and may be followed by msg,
 * then by the error or success call; the error object may be null.
 */
package com.sky.sea.presenter.view;

import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;

/** What ArticlePresenterImpl reports an article upload to (AddTopicArticleActivity). */
public interface ArticleView {
    void showLoading(String message);

    void cancelLoading();

    void msg(String msg);

    void appUserUploadArticleError(AppUserUploadTopicArticleResponse topicArticleResponse);

    void appUserUploadArticleSuccess();
}
