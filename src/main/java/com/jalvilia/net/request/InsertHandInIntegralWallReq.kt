/*
 * Builds the "insertHandInIntegralWall" request for one task, and adds a gaid read from MMKV
 * storage.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class InsertHandInIntegralWallReq(var taskId: String) :
    BaseRequest("insertHandInIntegralWall", "1.0") {
    var gaid: String
    /**
     * gaid is read once, under the "googleadid" key, when the object is built, so later changes to
     * the stored value do not reach an existing request.
     */
    init {
        gaid = MMKVUtils.getString("googleadid","")
    }
}
