/*
 * Builds a getTopicViewPointArticleDetail request for one article within a topic, with the user id
 * read from UserSession at construction; the constructor takes articleId before topicId.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class GetTopicViewPointArticleDetailRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String articleId;
    private String topicId;

    public GetTopicViewPointArticleDetailRequest(String articleId, String topicId) {
        super("getTopicViewPointArticleDetail", "2.0");
        this.articleId = articleId;
        this.topicId = topicId;
    }
}
