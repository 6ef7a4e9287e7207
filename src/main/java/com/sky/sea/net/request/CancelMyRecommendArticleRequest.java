/*
 * Carries a user id and a recommendation id, both from the caller, for method
 * "cancelMyRecommendArticle", version "2.0". Nothing is read from the session.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class CancelMyRecommendArticleRequest extends BaseRequest {

    /**
     * 用户id
     */
    private String userid;

    /**
     * 推荐文章ID
     */
    private String recommendId;

    public CancelMyRecommendArticleRequest(String userid, String recommendId) {
        super("cancelMyRecommendArticle", "2.0");
        this.recommendId = recommendId;
        this.userid = userid;
    }
}
