/*
 * Sends the same nine-field revenue payload as the AdMob and Max requests, as
 * savePangelAdvertisingValue at version 1.0, with publisherRevenue kept as a string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SavePangelAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String
) : BaseRequest("savePangelAdvertisingValue", "1.0")
