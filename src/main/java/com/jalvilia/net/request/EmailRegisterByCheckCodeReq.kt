package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.baseNet.NetHelper

class EmailRegisterByCheckCodeReq(var email: String, var checkCode: String, var password: String, var ggc: String, var googlepushtoken: String): BaseRequest("EmailRegisterByCheckCode", "1.0") {

    /**
     * Nullable and read at construction from the Application (NetHelper.getmContext()); unlike FBGoogleLoginReq, there is no
     * empty-string fallback.
     */
    var appchannel: String? = AppUtils.getApplicationMetadata(NetHelper.getmContext())
    var sysLanguage: String = AppUtils.getSystemRealLanguage()
}
