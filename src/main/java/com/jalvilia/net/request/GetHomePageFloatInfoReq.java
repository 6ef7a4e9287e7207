/*
 * Builds a "getHomePageFloatInfo" request for the user in the session, taking the id from there
 * rather than from the caller.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import android.text.TextUtils;

public class GetHomePageFloatInfoReq extends BaseRequest {

    private String userid;


    public GetHomePageFloatInfoReq() {
        super("getHomePageFloatInfo", "2.0");
        // TextUtils.isEmpty is true for both null and "", so a missing session id becomes "0";
        // otherwise the session is read a second time for the value.
        this.userid = TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId();

    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                '}';
    }

}
