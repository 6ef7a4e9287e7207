/*
 * Pairs a user id with an email address for method "EmailBinding", version "1.0". Both values come
 * from the caller without checks, and toString prints both.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 绑定邮箱
 */
public class EmailBindingRequest extends BaseRequest {
    public EmailBindingRequest(String userid, String email) {
        super("EmailBinding", "1.0");
        this.email = email;
        this.userid = userid;

    }

    private String email;
    private String userid;

    @Override
    public String toString() {
        return "EmailBindingRequest{" +
                "userid='" + userid + '\'' +
                "email='" + email + '\'' +
                '}';
    }
}
