package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetLastReadReq extends BaseRequest {

    private String userId = UserSession.getUserId();

    /**
     * Takes no parameters; the request carries only the session userId captured at construction.
     */
    public GetLastReadReq() {
        super("getLastTimeReadFlag", "1.0");
    }
}
