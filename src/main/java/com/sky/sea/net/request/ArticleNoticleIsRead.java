/*
 * Pairs a user id and an article id for method "ArticleNoticleIsRead", version "1.0". Both fields
 * are public, so they can be changed after construction. toString prints them with the inherited
 * Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

//文章是否阅读
public class ArticleNoticleIsRead extends BaseRequest {
    public ArticleNoticleIsRead(String userid, String articleid) {
        super("ArticleNoticleIsRead", "1.0");
        this.articleid = articleid;
        this.userid = userid;
    }

    public String userid;
    public String articleid;

    @Override
    public String toString() {
        return "ArticleNoticleIsRead{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", Method='" + Method + '\'' +
                ", Infversion='" + getInfversion() + '\'' +
                ", Key='" + Key + '\'' +
                ", UID='" + getUID() + '\'' +
                '}';
    }
}
