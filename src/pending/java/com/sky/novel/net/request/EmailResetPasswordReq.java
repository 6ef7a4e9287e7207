/*
 * Request resetting a password by email, pairing the address with the check code and new password
 * under action "EmailResetPassword". No session user id is attached, since all values come from
 * the caller.
 */
package com.sky.novel.net.request;

import core.network.api.request.BaseRequest;

/**
 * @Title: EmailResetPasswordReq
 * @Package com.sky.novel.net.request
 */
public class EmailResetPasswordReq extends BaseRequest {

    /**
     * "version":"1.0",
     * "email":"string",
     * "checkCode":"string",
     * "newPassword":"string"
     */
    public String email;
    public String checkCode;
    public String newPassword;

    public EmailResetPasswordReq(String _email, String _code, String _psw) {
        super("EmailResetPassword", "1.0");

        email = _email;
        checkCode = _code;
        newPassword = _psw;
    }
}
