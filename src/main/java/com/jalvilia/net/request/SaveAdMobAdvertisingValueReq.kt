/*
 * Bundles one ad revenue event (its raw JSON plus currency, revenue as text, and network and unit
 * identifiers) for the saveAdMobAdvertisingValue call.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SaveAdMobAdvertisingValueReq(var returnJson: JSONObject, var currency: String, var publisherRevenue: String, var networkName: String, var adCode: String, var adPositionClass: String, var adgroupName: String, var adunitId: String, var impressionId: String) :
    BaseRequest("saveAdMobAdvertisingValue", "1.0")
