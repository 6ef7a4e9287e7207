package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserinfoDetailedReq(sex: String?, birthday: String?) : BaseRequest("EditUserinfoDetailed", "1.0") {
    /**
     * A null value is sent as an empty string.
     */
    var sex: String = sex ?: ""
    var birthday: String = birthday ?: ""
}
