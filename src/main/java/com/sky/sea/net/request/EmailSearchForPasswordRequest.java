/*
 * Wraps an email address for the "EmailSearchForPassword" request at version "1.0"; toString shows
 * only that address.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EmailSearchForPasswordRequest extends BaseRequest {
    private String email;

    public EmailSearchForPasswordRequest(String email) {
        super("EmailSearchForPassword", "1.0");
        this.email = email;
    }

    @Override
    public String toString() {
        return "EmailSearchForPassword{" +
                "email='" + email + '\'' +
                '}';
    }
}
