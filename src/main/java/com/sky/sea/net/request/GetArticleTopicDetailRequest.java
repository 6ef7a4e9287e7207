/*
 * Asks "getArticleTopicDetail" for a topic in the context of an article, with the user id read
 * from the session when the object is created.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleTopicDetailRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String topicId;
    private String articleId;
    public GetArticleTopicDetailRequest(String topicId, String articleId) {
        super("getArticleTopicDetail", "2.0");
        this.topicId = topicId;
        this.articleId = articleId;
    }
}
