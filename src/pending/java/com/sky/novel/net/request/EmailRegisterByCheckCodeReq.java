/*
 * Builds an email registration request from the email, check code, password, invite code and push
 * token, then fills in the device code, app channel and system language itself. The device and
 * channel values depend on MainApplication.getInstance() returning the running application at
 * construction time. sysLanguage is private, unlike the other payload fields.
 */
package com.sky.novel.net.request;

import support.device.info.code.util.DeviceCodeUtils;

import core.network.api.request.BaseRequest;
import core.network.api.util.StringResUtils;

import com.sky.sea.MainApplication;

/**
 * @Title: EmailRegisterByCheckCodeReq
 * @Description: email和验证码注册请求类
 */
public class EmailRegisterByCheckCodeReq extends BaseRequest {

    /**
     * "version":"1.0",
     * "email": "string",
     * "checkCode": "string",
     * "password": "string",
     * "ggc": "string",
     * "googlepushtoken": "string"
     * "devicecode":"string",
     * "appchannel":"string",
     */

    public String email;
    public String checkCode;
    public String password;
    public String ggc;
    public String googlepushtoken;
    public String devicecode;
    public String appchannel;
    private String sysLanguage;

    public EmailRegisterByCheckCodeReq(String _email,
                                 String _emailCode,
                                 String _appPsw,
                                 String _inviteCode,
                                 String _googlePushToken) {
        super("EmailRegisterByCheckCode", "1.0");
        email = _email;
        checkCode = _emailCode;
        password = _appPsw;
        // The caller's invite code is sent in the ggc field.
        ggc = _inviteCode;
        googlepushtoken = _googlePushToken;
        devicecode = DeviceCodeUtils.getDeviceCode(MainApplication.getInstance());
        appchannel = StringResUtils.getAppChannel(MainApplication.getInstance());
        sysLanguage=StringResUtils.getSysLanguage();
    }
}
