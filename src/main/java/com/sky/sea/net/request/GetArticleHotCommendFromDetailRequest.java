/*
 * Asks "getArticleHotCommendFromDetail" for an article's hot comments, using the session user id
 * taken when the object is created; both fields are public.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleHotCommendFromDetailRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String articleId;
    public GetArticleHotCommendFromDetailRequest(String articleId){
        super("getArticleHotCommendFromDetail","2.0");
        this.articleId = articleId;
    }
}
