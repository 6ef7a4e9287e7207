/*
 * Carries a user id, a mobile number and a vcode value, all from the caller, under method name
 * "MobileBundle", version "1.0". toString prints all three.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class BindMobileRequest extends BaseRequest {
    public BindMobileRequest(String userid, String mobile, String vcode) {
        super("MobileBundle", "1.0");
        this.userid = userid;
        this.mobile = mobile;
        this.vcode = vcode;
    }

    private String userid;

    private String mobile;

    private String vcode;

    @Override
    public String toString() {
        return "BindMobileRequest [mobile=" + mobile + ", userid=" + userid + ", vcode=" + vcode + "]";
    }
}
