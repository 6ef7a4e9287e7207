/*
 * Uploads the revenue record for one ad impression to the server, choosing the request type and
 * API call from the "adType" field. Each branch builds its request from the same nine fields and
 * sends it on the IO dispatcher. The result is read and then discarded, and any exception inside a
 * branch ends that upload without a retry. The function is suspending, so it must be called from a
 * coroutine.
 */
package com.jalvilia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveAdMobAdvertisingValueReq
import com.jalvilia.net.request.SaveMaxAdvertisingValueReq
import com.jalvilia.net.request.SavePangelAdvertisingValueReq
import com.jalvilia.net.request.SaveTopOnAdvertisingValueReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Matching on "adType" is exact and case-sensitive: "admob" takes the first branch, but "AdMob" or
 * "" falls through to the Max request.
 */
suspend fun uploadAdValue(adValue: JSONObject) {
    // Read outside any try, so a value without "adType" is dropped before it is read.
    if (!adValue.has("adType")) return
    // Each else-if calls getString again rather than reading the type once, so every test sees the
    // same stored value.
    if (adValue.getString("adType") == "admob") {
        withContext(Dispatchers.IO) {
            try {
                // All nine keys must be present. "returnJson" must be a nested object, because
                // getJSONObject throws on a plain string. That error is caught below, so nothing
                // is sent.
                val req = SaveAdMobAdvertisingValueReq(
                    adValue.getJSONObject("returnJson"),
                    adValue.getString("currency"),
                    adValue.getString("publisherRevenue"),
                    adValue.getString("networkName"),
                    adValue.getString("adCode"),
                    adValue.getString("adPositionClass"),
                    adValue.getString("adgroupName"),
                    adValue.getString("adunitId"),
                    adValue.getString("impressionId")
                )

                // The responseData value becomes the try's result, but withContext's return value
                // is unused, so a server reply has no effect here.
                ApiEngine.getApiService().saveAdMobAdvertisingValue(req).responseData
            } catch (e: Exception) {
                // A network error or a missing field yields null here, and the function then
                // returns normally to its caller.
                null
            }
        }
    } else if (adValue.getString("adType") == "pangle") {
        withContext(Dispatchers.IO) {
            try {
                val req = SavePangelAdvertisingValueReq(
                    adValue.getJSONObject("returnJson"),
                    adValue.getString("currency"),
                    adValue.getString("publisherRevenue"),
                    adValue.getString("networkName"),
                    adValue.getString("adCode"),
                    adValue.getString("adPositionClass"),
                    adValue.getString("adgroupName"),
                    adValue.getString("adunitId"),
                    adValue.getString("impressionId")
                )

                // Same nine keys as the admob branch, sent through the pangle endpoint.
                ApiEngine.getApiService().savePangelAdvertisingValue(req).responseData
            } catch (e: Exception) {
                null
            }
        }
    } else if (adValue.getString("adType") == "topon") {
        withContext(Dispatchers.IO) {
            try {
                val req = SaveTopOnAdvertisingValueReq(
                    adValue.getJSONObject("returnJson"),
                    adValue.getString("currency"),
                    adValue.getString("publisherRevenue"),
                    adValue.getString("networkName"),
                    adValue.getString("adCode"),
                    adValue.getString("adPositionClass"),
                    adValue.getString("adgroupName"),
                    adValue.getString("adunitId"),
                    adValue.getString("impressionId")
                )

                // Same nine keys, sent through the topon endpoint.
                ApiEngine.getApiService().saveTopOnAdvertisingValue(req).responseData
            } catch (e: Exception) {
                null
            }
        }
    } else {
        // Any other ad type is reported as a Max impression
        withContext(Dispatchers.IO) {
            try {
                val req = SaveMaxAdvertisingValueReq(
                    adValue.getJSONObject("returnJson"),
                    adValue.getString("currency"),
                    adValue.getString("publisherRevenue"),
                    adValue.getString("networkName"),
                    adValue.getString("adCode"),
                    adValue.getString("adPositionClass"),
                    adValue.getString("adgroupName"),
                    adValue.getString("adunitId"),
                    adValue.getString("impressionId")
                )

                // Failures are swallowed exactly as in the other branches.
                ApiEngine.getApiService().saveMaxAdvertisingValue(req).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
