/*
 * Request for queryAppPrivacyProtocol, version 1.0, holding the session user id; the device code
 * is handed on through the inherited setDeviceCode.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryAppPrivacyProtocolReq extends BaseRequest {

    /**
     * userId : 1
     * deviceCode : 1
     */

    private String userId;

    public QueryAppPrivacyProtocolReq(String deviceCode) {
        super("queryAppPrivacyProtocol", "1.0");
        userId = UserSession.getUserId();
        setDeviceCode(deviceCode);
    }


}
