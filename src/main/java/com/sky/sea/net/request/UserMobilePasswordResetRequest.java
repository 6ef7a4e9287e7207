/*
 * Resets the password for a mobile number by sending the new password together with vcode; the
 * values are stored as passed.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserMobilePasswordResetRequest extends BaseRequest {
    private String mobile;
    private String password;
    private String vcode;

    public UserMobilePasswordResetRequest(String mobile, String password, String vcode) {
        super("UserMobilePasswordReset", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }
}
