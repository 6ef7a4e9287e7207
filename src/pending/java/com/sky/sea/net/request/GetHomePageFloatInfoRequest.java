package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

import android.text.TextUtils;

public class GetHomePageFloatInfoRequest extends BaseRequest {

    private String userid;


    public GetHomePageFloatInfoRequest() {
        super("getHomePageFloatInfo", "2.0");
        // A null or empty session userid is sent as "0"; TextUtils.isEmpty covers both cases.
        this.userid = TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId();

    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                '}';
    }

}
