package com.sky.sea.presenter;

import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;

/** Uploads a user's article to a topic. */
public interface ArticlePresenter {
    void uploadArticle(AppUserUploadTopicArticleRequest request);
}
