/*
 * Sends the same nine revenue fields as the AdMob request, but under saveMaxAdvertisingValue at
 * version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SaveMaxAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String
) : BaseRequest("saveMaxAdvertisingValue", "1.0")
