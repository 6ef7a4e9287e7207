package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetArticleHotCommendFromDetailRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String articleId;
    /**
     * Same payload as GetArticleHotCommendRequest but targets "getArticleHotCommendFromDetail".
     */
    public GetArticleHotCommendFromDetailRequest(String articleId){
        super("getArticleHotCommendFromDetail","2.0");
        this.articleId = articleId;
    }
}
