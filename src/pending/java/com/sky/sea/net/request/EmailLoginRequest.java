/*
 * Carries an email login with password and push token, plus an emulator flag read when the request
 * is built; it extends a different BaseRequest from the other request classes.
 */
package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;
import app.core.common.util.StringResUtils;

public class EmailLoginRequest extends BaseRequest {
    private String email;
    private String password;
    private String googlepushtoken;
    public String eismulator;
    public EmailLoginRequest(String email, String password, String googlepushtoken) {
        super("EmailLogin", "1.0");
        this.email = email;
        this.password = password;
        this.googlepushtoken = googlepushtoken;
        // Public, unlike the other fields, and left out of toString.
        this.eismulator = StringResUtils.getEmulatorFlag();
    }

    @Override
    public String toString() {
        // Prints null for a null password and "***" for any other value.
        return "EmailLoginRequest{" +
                "email='" + email + '\'' +
                "password='" + (password == null ? null : "***") + '\'' +
                "googlepushtoken='" + googlepushtoken + '\'' +
                '}';
    }
}
