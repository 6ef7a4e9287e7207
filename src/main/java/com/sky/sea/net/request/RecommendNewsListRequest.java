package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/** Asks for the hot-comment (recommended news) row of the recommend column. */
public class RecommendNewsListRequest extends BaseRequest {
    public String userid;

    public RecommendNewsListRequest() {
        super("RecommendNewsList", "2.0");
        this.userid = UserSession.getUserId();
    }
}
