/*
 * Carries a verification id, a reason and a user id under the request name
 * "saveFirebaseCheckException", with an interface version chosen by the caller.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class FbFailRequest extends BaseRequest {
    private String verificationID;
    private String reason;
    private String userid;
    public FbFailRequest(String infversion, String verificationID, String reason,String userid) {
        super("saveFirebaseCheckException", "2.0");

        // Runs after the base constructor, so the caller's infversion is the last value set, not
        // the "2.0" passed to super.
        setInfversion(infversion);
        this.verificationID = verificationID;
        this.reason = reason;
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "reason{" +
                "Infversion='" + getInfversion() + '\'' +
                ", verificationID='" + verificationID + '\'' +
                ", reason='" + reason + '\'' +
                ",userid='" + userid + '\'' +
                '}';
    }
}
