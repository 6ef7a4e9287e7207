package com.sky.sea.net.request;

import core.network.base.request.BaseRequest;

/**
 * 判断邮箱是否可用
 */
public class EmailIsItRegisteredRequest extends BaseRequest {
    /**
     * The email is sent exactly as passed, without trimming or any format check.
     */
    public EmailIsItRegisteredRequest(String email) {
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
