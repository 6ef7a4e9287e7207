/*
 * Carries one ad impression's revenue data (the raw JSONObject plus currency, publisherRevenue as
 * a String, and network and unit names) under BaseRequest identifier "saveTopOnAdvertisingValue",
 * version "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SaveTopOnAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String,
) : BaseRequest("saveTopOnAdvertisingValue", "1.0")
