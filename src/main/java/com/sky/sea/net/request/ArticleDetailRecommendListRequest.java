/*
 * Asks for the recommendation list of one article under method "ArticleDetailRecommendList",
 * version "2.0". The user and article ids come from the caller, and two fields have fixed values.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 获取文章详情推荐列表请求类
 */
public class ArticleDetailRecommendListRequest extends BaseRequest {

    public ArticleDetailRecommendListRequest(String userid, String articleid) {
        super("ArticleDetailRecommendList", "2.0");
        this.articleid = articleid;
        this.userid = userid;
    }

    private String userid;
    private String articleid;
    /**
     * Both values are set only by their initializers, and no constructor or setter changes them,
     * so every instance holds platform "android" and isexamine "2".
     */
    private String platform = "android";
    private String isexamine = "2";

    @Override
    public String toString() {
        return "FavoritesListRequest [userid=" + userid + ", articleid=" + articleid + ", platform=" + platform
                + ", isexamine=" + isexamine + ", Method=" + Method + ", Infversion=" + getInfversion() + ", Key=" + Key
                + ", UID=" + getUID() + "]";
    }
}
