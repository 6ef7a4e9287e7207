package com.sky.sea.net.response;

/** The topic shown under a topic article (getTopicArticleRecommend). */
public class GetTopicArticleRecommendResponse {
    private String topicTitle;

    public String getTopicTitle() {
        return topicTitle;
    }
}
