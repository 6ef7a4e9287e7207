/*
 * Registers a phone account from five caller-supplied strings: mobile, password, vcode, devicecode
 * and googlepushtoken. None of them is checked or changed here.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class userMobilePasswordRegisterRequest extends BaseRequest {
    private String mobile;
    private String password;
    private String vcode;
    private String devicecode;
    private String googlepushtoken;

    public userMobilePasswordRegisterRequest(String mobile, String password, String vcode, String devicecode, String googlepushtoken) {
        super("userMobilePasswordRegister", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
        this.devicecode = devicecode;
        this.googlepushtoken = googlepushtoken;
    }
}
