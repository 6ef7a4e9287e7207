package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetHuatiVoteInfoRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String huatiId;
    public GetHuatiVoteInfoRequest(String huatiId){
        // Uses interface version "3.3", while the other requests here use "1.0" or "2.0".
        super("getHuatiVoteInfo","3.3");
        this.huatiId = huatiId;
    }
}
