/*
 * Logs in with a sessionid and a type that the caller supplies; neither value is checked here.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class WeMediapPlatformLoginRequest extends BaseRequest {
    private String sessionid;
    private String type;

    public WeMediapPlatformLoginRequest(String sessionid, String type) {
        super("WeMediapPlatformLogin", "1.0");
        this.sessionid = sessionid;
        this.type = type;
    }
}
