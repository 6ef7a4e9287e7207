/*
 * Takes no arguments and uses method "getCatalogList", version "1.0". A field initializer reads
 * the user id from UserSession after super runs, and isexamine is fixed at "2".
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * 文章分类接口请求类
 */
public class ArticleTypeListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String isexamine = "2";

    public ArticleTypeListRequest() {
        super("getCatalogList", "1.0");
    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                ", isexamine='" + isexamine + '\'' +
                '}';
    }

}
