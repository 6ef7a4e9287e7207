/*
 * Asks whether a mobile number is already registered; the number is stored exactly as the caller
 * passes it.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class MobileIsItRegisteredRequest extends BaseRequest {
    private String mobile;

    public MobileIsItRegisteredRequest(String mobile) {
        super("MobileIsItRegistered", "1.0");
        this.mobile = mobile;
    }
}
