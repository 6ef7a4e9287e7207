/*
 * Requests one article's detail for method "ArticlePageDetail", version "1.0". It carries an
 * article id, an outside-wakeup flag and a recommendation flag from the constructor, plus the
 * session user id. Getters and setters cover the user, article and flag fields, but not
 * recommendFlag, which toString also omits.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * 获取文章详情请求类
 */
public class ArticlePageDetailRequest extends BaseRequest {

    public ArticlePageDetailRequest(String articleid, boolean isoutsidewakeup, String recommendFlag) {
        super("ArticlePageDetail", "1.0");
        this.articleid = articleid;
        this.isoutsidewakeup = isoutsidewakeup;
        this.recommendFlag = recommendFlag;
    }

    public String getArticleid() {
        return articleid;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isIsoutsidewakeup() {
        return isoutsidewakeup;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setIsoutsidewakeup(boolean isoutsidewakeup) {
        this.isoutsidewakeup = isoutsidewakeup;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Joining with "" turns a null session id into the string "null" instead of leaving the field
     * null. It runs after super and before the constructor body, and setUserid can replace it
     * later.
     */
    private String userid = "" + UserSession.getUserId();
    private String articleid;
    private boolean isoutsidewakeup;//是否外部唤醒
    private String recommendFlag;//推荐流标识

    @Override
    public String toString() {
        return "ArticleDetailRequest [userid='" + userid + "" + ", articleid='" + articleid + ", Infversion='"
                + getInfversion() + ", isoutsidewakeup='" + isoutsidewakeup + "]";
    }

}
