package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetArticleHotCommendRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String articleId;
    /**
     * userid comes from the session at construction; only articleId is supplied by the caller.
     */
    public GetArticleHotCommendRequest(String articleId){
        super("getArticleHotCommend","2.0");
        this.articleId = articleId;
    }
}
