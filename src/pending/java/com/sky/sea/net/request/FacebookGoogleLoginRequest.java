/*
 * Carries a Facebook or Google sign-in: openid, photo, nickname, sex, referral code, push token,
 * auth type and email from the caller. The constructor adds the app channel, device code, emulator
 * flag and system language, read from the running application, so MainApplication.getInstance must
 * already return the application before one is built.
 */
package com.sky.sea.net.request;

import sdk.common.core.support.device.DeviceUtils;

import app.core.common.request.BaseRequest;
import app.core.common.util.StringResUtils;

import com.sky.sea.MainApplication;

public class FacebookGoogleLoginRequest extends BaseRequest {
    private String openid;// OpenId
    private String photo;// photo
    private String nickname;// nickname
    private String sex;// 性别
    private String appchannel;//推广渠道
    private String ggc;// 推荐码
    private String devicecode;// 设备号
    private String googlepushtoken;//googlepushtoken
    private String authtype;
    private String email;
    public String eismulator;

    private String sysLanguage;

    public FacebookGoogleLoginRequest(String openid, String photo,
                                      String nickname, String sex, String ggc, String googlepushtoken,
                                      String authtype,String email) {
        super("FacebookGoogleLogin", "1.0");
        this.openid = openid;
        this.photo = photo;
        this.nickname = nickname;
        this.sex = sex;
        // Read from the application instance, not passed in by the caller.
        this.appchannel = StringResUtils.getAppChannel(MainApplication.getInstance());
        this.ggc = ggc;
        this.devicecode = DeviceUtils.getDeviceCode(MainApplication.getInstance());;
        this.googlepushtoken=googlepushtoken;
        this.authtype=authtype;
        this.email=email;
        this.eismulator = StringResUtils.getEmulatorFlag();
        sysLanguage = StringResUtils.getSystemLanguage();
    }

    @Override
    public String toString() {
        // Omits eismulator and sysLanguage; the openid, email and push token are printed as they
        // are.
        return "FacebookGoogleLoginRequest [OpenId=" + openid + ", photo=" + photo + ", nickname=" + nickname + ", sex=" + sex
                + ", appchannel=" + appchannel + ", ggc=" + ggc + ", devicecode=" + devicecode + ", googlepushtoken=" + googlepushtoken
                + ", authtype=" + authtype + ", email=" + email + "]";
    }
}
