package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetAdResourceRequest extends BaseRequest {
    private String userid;
    private String adType;

    public GetAdResourceRequest(String adType) {
        super("getAdResource", "2.0");
        // userid is read from the session when the request is built, not when it is sent.
        this.userid = UserSession.getUserId();
        this.adType = adType;
    }
}
