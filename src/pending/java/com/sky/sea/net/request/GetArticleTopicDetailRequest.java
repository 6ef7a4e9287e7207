package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetArticleTopicDetailRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String topicId;
    private String articleId;
    /**
     * userid comes from the session at construction; callers supply only the topic and article
     * ids.
     */
    public GetArticleTopicDetailRequest(String topicId, String articleId) {
        super("getArticleTopicDetail", "2.0");
        this.topicId = topicId;
        this.articleId = articleId;
    }
}
