package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetAdResourceReq extends BaseRequest {
    private String userid;
    private String adType;

    public GetAdResourceReq(String adType) {
        super("getAdResource", "2.0");
        // userid is read from the session when the request is built, not when it is sent.
        this.userid = UserSession.getUserId();
        this.adType = adType;
    }
}
