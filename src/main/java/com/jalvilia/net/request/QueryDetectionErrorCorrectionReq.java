/*
 * Request sent as action "detectionErrorCorrection"; the user id is taken from the session at
 * construction but can be replaced through setUserid.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryDetectionErrorCorrectionReq extends BaseRequest {
    private String  userId = UserSession.getUserId();
    public QueryDetectionErrorCorrectionReq() {
        super("detectionErrorCorrection", "1.0");

    }

    public String getUserid() {
        return userId;
    }

    public void setUserid(String userid) {
        this.userId  = userid;
    }
}
