/*
 * Gathers an email sign-up: address, password, referral code, push token and register type from
 * the caller, plus the device id and system language read from the app when the request is built.
 * The password is masked in toString.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.DeviceUtils;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.AppUtils;

import com.sky.novel.MyApplication;

public class EmailRegisterRequest extends BaseRequest{
    private String email;
    private String password;
    private String ggc;//		推荐人
    private String devicecode;
    private String googlepushtoken;
    /**
     * An int, unlike the other fields; toString still prints it in quotes.
     */
    private int registerType;//注册类别

    private String sysLanguage;

    public EmailRegisterRequest(String email, String password, String ggc, String googlepushtoken ,int registerType) {
        super("EmailRegister", "1.0");
        this.email = email;
        this.password = password;
        this.ggc = ggc;
        // The application must be initialised before any register request is built.
        this.devicecode = DeviceUtils.getDeviceId(MyApplication.getmContext());
        this.googlepushtoken = googlepushtoken;
        this.registerType=registerType;
        // Read once here, so a later change of system language does not reach a request already
        // built; toString does not show it.
        sysLanguage = AppUtils.INSTANCE.getSystemLanguage();
    }

    @Override
    public String toString() {
        // The password is always printed as "***", even when it is null.
        return "EmailRegisterRequest{" +
                "email='" + email + '\'' +
                "password='" + "***" + '\''+
                "ggc='" + ggc + '\''+
                "devicecode='" + devicecode + '\''+
                "googlepushtoken='" + googlepushtoken + '\''+
                "registerType='" + registerType + '\''+
                '}';
    }
}
