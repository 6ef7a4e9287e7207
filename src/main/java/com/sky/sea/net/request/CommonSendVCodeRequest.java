/*
 * Carries a mobile number and a type string for method "GetCommonSendVCode", version "1.0". Both
 * are stored as given, without checks, and toString prints both.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class CommonSendVCodeRequest extends BaseRequest {

    public CommonSendVCodeRequest(String mobile, String type) {
        super("GetCommonSendVCode", "1.0");
        this.mobile = mobile;
        this.type = type;
    }

    private String mobile;
    private String type;

    @Override
    public String toString() {
        return "CommonSendVCodeRequest [mobile=" + mobile + ", type=" + type + "]";
    }

}
