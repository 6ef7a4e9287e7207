/*
 * Both the user id and the article id come from the caller, and neither is read from UserSession.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** Recommends an article to the user's friends. */
public class SaveRecommendArticleRequest extends BaseRequest {
    private String userid;
    private String articleid;

    public SaveRecommendArticleRequest(String userid, String articleid) {
        super("saveRecommendArticle", "2.0");
        this.userid = userid;
        this.articleid = articleid;
    }
}
