package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

public class GetCheatAppListRequest extends BaseRequest {

    /**
     * Sends the caller's userid to "getCheatAppList", version "1.0".
     */
    public GetCheatAppListRequest(String userid) {
        super("getCheatAppList", "1.0");
        this.userid = userid;
    }

    private String userid;


}
