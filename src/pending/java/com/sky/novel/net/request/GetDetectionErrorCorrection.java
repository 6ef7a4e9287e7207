package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class GetDetectionErrorCorrection extends BaseRequest {
    private String  userId = UserSession.getUserId();
    public GetDetectionErrorCorrection() {
        super("detectionErrorCorrection", "1.0");

    }

    /**
     * getUserid and setUserid work on the userId field; setting it replaces the session id taken
     * at construction.
     */
    public String getUserid() {
        return userId;
    }

    public void setUserid(String userid) {
        this.userId  = userid;
    }
}
