/*
 * Request holding ad reward details: a nullable raw returnJson plus currency, revenue, network, ad
 * unit, impression and playlet fields, all passed at construction.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class AdRewardCallbackReq(
    var returnJson: JSONObject?, var currency: String, var publisherRevenue: String,
    var networkName: String, var adCode: String, var adPositionClass: String,
    var adgroupName: String, var adunitId: String, var impressionId: String,
    var playletId: Long, var adType: String

) : BaseRequest("adRewardCallback", "1.0")
