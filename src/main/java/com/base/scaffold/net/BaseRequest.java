/*
 * Base class for request bodies. Each constructor call stamps the method name and interface
 * version, plus app and device context read through NetHelper's Application: version, language,
 * country, store origin, package, device id and VPN state. Subclasses add their own fields.
 * RetrofitClient.toJson serializes the fields with Gson, fills Key with a signature and encrypts
 * the result. NetHelper's context must be set before any request is built, because both the field
 * initializers and the constructor read it.
 */
package com.base.scaffold.net;

import com.base.scaffold.utils.LanguageUtil;
import com.base.scaffold.utils.VpnCheckUtil;
import com.belsavan.ad.utils.SPUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.DeviceUtils;

/**
 * 网络请求的基类，包含密钥，时间戳。接口方法名等字段
 */
public abstract class BaseRequest {
    /**
     * 接口名
     */
    public String Method;

    /**
     * 当前接口版本号
     */
    public String Infversion;
    /**
     * 密钥
     */
    public String Key;
    /**
     * 时间戳
     */
    public String UID;
    /**
     * 版本号
     */
    public String appv = AppUtils.INSTANCE.appVersionName(NetHelper.getInstance().mContext);
    /**
     * 平台类型
     * 安卓系统为 2
     */
    public String systemtype = "2";
    /**
     * 语言代码
     */
    public String i18n = LanguageUtil.getAppLanguage();

    /**
     * 国家代码
     */
    public String country = SPUtils.getString("country", "");
    /**
     * 给服务器分析用户来源 （是否通过应用商店下载）
     */
    public String sourceOrigin;
    /**
     * 包名
     */
    public String packageName;

    /**
     * 识别号
     */
    public String identification;

    /**
     * 设备当前是否启用VPN
     * 0 = 设备没有启用任何VPN；1 = 设备开启VPN
     */
    public String npvState;

    public BaseRequest(String method, String infversion) {
        Method = method;
        Infversion = infversion;
        // UID is the creation time in epoch milliseconds, so two requests built in the same
        // millisecond share it.
        UID = System.currentTimeMillis() + "";
        appv = AppUtils.INSTANCE.appVersionName(NetHelper.getInstance().mContext);
        systemtype = "2";
        i18n = LanguageUtil.getAppLanguage();
        country = SPUtils.getString("country", "");
        sourceOrigin = AppUtils.INSTANCE.appIsFromGooglePlay(NetHelper.getInstance().mContext);
        packageName = AppUtils.INSTANCE.appPackageName(NetHelper.getInstance().mContext);
        identification = DeviceUtils.getDeviceId(NetHelper.getInstance().mContext);
        // "1" when a VPN is detected, otherwise "0".
        npvState = VpnCheckUtil.isVpnUsed() ? "1" : "0";
    }

    @Override
    public String toString() {
        // sourceOrigin, identification and npvState are not part of this text.
        return "BaseRequest [Method=" + Method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + ", appv=" + appv + ", i18n=" + i18n + ", country=" + country + ", packageName=" + packageName + ", systemtype=" + systemtype + "]";
    }

}
