package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class CountAllTaskCardReq extends BaseRequest {

    /**
     * "version":"1.0",

     * "userId":"string"
     */
    public String userId  =   UserSession.getUserId() ;


    /**
     * Takes no parameters; the request carries only the session userId captured here.
     */
    public CountAllTaskCardReq() {
        super("countAllTaskCard", "1.0");
    }
}
