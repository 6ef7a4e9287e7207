/*
 * Builds the FacebookGoogleLogin request, version 1.0, from a social sign-in profile. Property
 * initializers read the device id, emulator flag, system language and stored googleadid value when
 * the object is constructed. The eight-argument constructor then copies the profile fields and
 * sets appchannel from application metadata.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.DeviceUtils

class FBGoogleLoginReq : BaseRequest {
    constructor() : super("FacebookGoogleLogin", "1.0")

    lateinit var openid: String
    lateinit var photo: String
    lateinit var nickname: String
    lateinit var sex: String
    lateinit var ggc: String
    lateinit var googlepushtoken: String
    lateinit var authtype: String
    lateinit var email: String

    /**
     * Stays empty when the metadata lookup returns null.
     */
    var appchannel: String = ""
    var devicecode: String = DeviceUtils.getDeviceId(NetHelper.getmContext())
    var eismulator: String = AppUtils.getIsEmulator()
    var sysLanguage: String = AppUtils.getSystemRealLanguage()
    /**
     * Empty when nothing is stored under googleadid.
     */
    var gaid: String = MMKVUtils.getString("googleadid", "")

    constructor(
        openid: String,
        photo: String,
        nickname: String,
        sex: String,
        ggc: String,
        googlepushtoken: String,
        authtype: String,
        email: String
    ) : this() {
        this.openid = openid
        this.photo = photo
        this.nickname = nickname
        this.sex = sex
        this.ggc = ggc
        this.googlepushtoken = googlepushtoken
        this.authtype = authtype
        this.email = email
        // Property initializers have already run before this body, so the device fields are set by
        // this point.
        val channel: String? = AppUtils.getApplicationMetadata(NetHelper.getmContext())
        if (channel != null) {
            appchannel = channel
        }
    }

}
