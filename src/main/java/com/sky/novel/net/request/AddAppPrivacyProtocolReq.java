/*
 * Request under action "addAppPrivacyProtocol" that stores the given device code through the
 * inherited setDeviceCode, plus the session user id.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class AddAppPrivacyProtocolReq extends BaseRequest {

    private String userId     = UserSession.getUserId() ;

    public AddAppPrivacyProtocolReq(String deviceCode) {
        super("addAppPrivacyProtocol", "1.0");
        setDeviceCode(deviceCode);
    }
}
