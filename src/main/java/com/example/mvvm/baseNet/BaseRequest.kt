/*
 * Serializable base for request payloads that captures app, device, locale and VPN metadata when
 * it is constructed. Every value comes from NetHelper.getmContext(), MMKV or utility classes, so
 * NetHelper.setmContext must run first or construction throws. The secondary constructor runs the
 * no-arg one, then sets Method and replaces the default Infversion.
 */
package com.example.mvvm.baseNet

import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.DeviceUtils
import com.base.scaffold.utils.VpnCheckUtil
import java.io.Serializable

open class BaseRequest : Serializable {
    /**
     * Only the secondary constructor assigns it, so reading it after the no-arg constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var Method: String
    var Infversion: String
    var UID: String
    var appv: String
    var versioncode: String
    var systemtype: String
    var system: String
    var i18n: String
    var country: String
    var sourceOrigin: String
    var packageName: String
    var npvState: String
    var isOnline: String
    var deviceCode: String
    var identification: String
    var installerPackageName: String
    lateinit var Key: String

    constructor() {
        Infversion = "1.0"
        // Epoch milliseconds at construction time, as a decimal string.
        UID = "" + System.currentTimeMillis()
        appv = AppUtils.appVersionName(NetHelper.getmContext())
        versioncode = AppUtils.appVersionName(NetHelper.getmContext())
        systemtype = "2"
        system = "2"
        i18n = AppUtils.getAppLanguage()
        country = MMKVUtils.getString("country","")
        sourceOrigin = AppUtils.appIsFromGooglePlay(NetHelper.getmContext())
        packageName = AppUtils.appPackageName(NetHelper.getmContext())
        npvState = if (VpnCheckUtil.isVpnUsed()) "1" else "0"
        isOnline = "1"
        deviceCode = DeviceUtils.getDeviceId(NetHelper.getmContext())
        identification = deviceCode
        installerPackageName = AppUtils.getInstallerPackageName(NetHelper.getmContext())
    }

    constructor(Method: String, Infversion: String = "1.0") : this() {
        this.Method = Method
        this.Infversion = Infversion
    }
}
