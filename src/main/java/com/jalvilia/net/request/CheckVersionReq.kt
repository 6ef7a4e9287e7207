/*
 * Version-check request that reads device details from android.os.Build and a stored gaid when
 * each instance is created.
 */
package com.jalvilia.net.request

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class CheckVersionReq() : BaseRequest("CheckVersion", "1.0") {
    var issueReward = ""
    var cpu = Build.HARDWARE + ":" + Build.BOARD
    var mobileBrand: String = Build.BRAND
    var mobileModel: String = Build.MODEL
    /**
     * Read once per instance from key "googleadid", passing "" as the default.
     */
    var gaid = MMKVUtils.getString("googleadid", "")

    /**
     * Runs the primary constructor first, then overwrites issueReward.
     */
    constructor(issueReward: String = "2") : this() {
        this.issueReward = issueReward
    }

}
