package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class GetLastTimeReadFlagReq extends BaseRequest {

    private String userId = UserSession.getUserId();

    /**
     * Takes no parameters; the request carries only the session userId captured at construction.
     */
    public GetLastTimeReadFlagReq() {
        super("getLastTimeReadFlag", "1.0");
    }
}
