/*
 * Under "getArticleHotCommend", holds in public fields the session user id taken at creation and
 * the article id given by the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleHotCommendRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String articleId;
    public GetArticleHotCommendRequest(String articleId){
        super("getArticleHotCommend","2.0");
        this.articleId = articleId;
    }
}
