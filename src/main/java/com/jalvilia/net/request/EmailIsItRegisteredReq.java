/*
 * Wraps one email address for method "EmailIsItRegistered", version "1.0". The address is stored
 * as given, without checks, and toString shows only it.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 判断邮箱是否可用
 */
public class EmailIsItRegisteredReq extends BaseRequest {
    public EmailIsItRegisteredReq(String email) {
        super("EmailIsItRegistered", "1.0");
        this.email = email;
    }

    private String email;

    @Override
    public String toString() {
        return "EmailIsItRegisteredRequest{" +
                "email='" + email + '\'' +
                '}';
    }
}
