/*
 * Request asking the server to email a check code to an address; codeType is passed through
 * unchanged and no session data is attached.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * @Title: EmailSentCheckCodeReq
 * @Package com.sky.novel.net.request
 */
public class EmailSentCheckCodeReq extends BaseRequest {

    /**
     * "version": "1.0",
     * "email": "string",
     * "codeType": 0
     */

    public String email;
    public int codeType;

    public EmailSentCheckCodeReq(String _email, int _codeType) {
        super("EmailSentCheckCode", "1.0");
        email = _email;
        codeType = _codeType;
    }
}
