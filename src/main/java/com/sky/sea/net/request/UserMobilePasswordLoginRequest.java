/*
 * Logs in with a mobile number and password and passes the googlepushtoken along; all three values
 * are stored exactly as the caller passes them.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserMobilePasswordLoginRequest extends BaseRequest {
    private String mobile;
    private String password;
    private String googlepushtoken;

    public UserMobilePasswordLoginRequest(String mobile, String password, String googlepushtoken) {
        super("UserMobilePasswordLogin", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.googlepushtoken = googlepushtoken;
    }
}
