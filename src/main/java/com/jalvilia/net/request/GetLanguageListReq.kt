/*
 * Builds the getLanguageList request, attaching the system language read at construction.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils

class GetLanguageListReq: BaseRequest("getLanguageList", "1.0") {

    var sysLanguage: String = AppUtils.getSystemRealLanguage()
}
