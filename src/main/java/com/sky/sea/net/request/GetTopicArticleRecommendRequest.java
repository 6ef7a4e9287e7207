package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

/** The topic an article belongs to, shown under a topic article. */
public class GetTopicArticleRecommendRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String topicId;
    public String articleId;

    public GetTopicArticleRecommendRequest(String topicId, String articleId) {
        super("getTopicArticleRecommend", "2.0");
        this.topicId = topicId;
        this.articleId = articleId;
    }
}
