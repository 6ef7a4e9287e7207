/*
 * Reacts to reward-ad callbacks: a missing ad posts a TaskCenterNoAd event, while the reward and
 * revenue callbacks upload data to the server. Uploads are launched in new coroutine scopes that
 * nothing cancels, or go through JavaToKotlinNet with an UploadInfoCallBack built from the ad
 * position. Failures in the PlayLet upload are swallowed.
 */
package com.jalvilia

import android.text.TextUtils
import com.example.mvvm.utils.UserSession
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.AdRewardCallbackReq
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardListener
import eventbus.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RewardListenerImpl : RewardListener {

    /**
     * The payload is an empty string, so the channel name alone identifies the event.
     */
    override fun showAdNotAvailableDialog() {
        EventChannel.of("TaskCenterNoAd", String::class.java).post("")
    }

    override fun uploadAdValueInfo(adValue: JSONObject?) {
        // A null adValue is ignored; otherwise uploadAdValue runs in a new Main-dispatcher scope
        // that is not tied to any lifecycle.
        adValue?.let { value ->
            CoroutineScope(Dispatchers.Main).launch {
                uploadAdValue(value)
            }
        }
    }

    override fun uploadInfo(
        rewardAmount: String,
        placementId: String,
        placementName: String,
        platformName: String,
        adPosition: String
    ) {
        // An empty adPosition means nothing is uploaded.
        if (TextUtils.isEmpty(adPosition)) return
        // Only the active_top_reward position with a positive rewardADShowCount adds
        // rewardADShowGold as an extra string argument; for example, a count of 0 falls back to
        // the six-argument request.
        val req = if ("active_top_reward" == adPosition && RewardADConstant.rewardADShowCount > 0)
            SaveIncentiveVideoRewardRequest(
                UserSession.getUserOpenId(), rewardAmount, placementId, placementName,
                platformName, adPosition, RewardADConstant.rewardADShowGold.toString()
            )
        else
            SaveIncentiveVideoRewardRequest(
                UserSession.getUserOpenId(), rewardAmount, placementId, placementName,
                platformName, adPosition
            )
        JavaToKotlinNet.saveIncentiveVideoReward(req, UploadInfoCallBack(adPosition))
    }

    override fun uploadPlayLetAdValueInfo(adValue: JSONObject) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing key or wrong type makes any of these getters throw, which silently
                // aborts the whole upload.
                val returnJson = adValue.getJSONObject("returnJson")
                val currency = adValue.getString("currency")
                val publisherRevenue = adValue.getString("publisherRevenue")
                val networkName = adValue.getString("networkName")
                val adCode = adValue.getString("adCode")
                val adPositionClass = adValue.getString("adPositionClass")
                val adgroupName = adValue.getString("adgroupName")
                val adunitId = adValue.getString("adunitId")
                val impressionId = adValue.getString("impressionId")
                // playletId is read with getLong, unlike the other fields, which are read as
                // strings.
                val playletId = adValue.getLong("playletId")
                val adType = adValue.getString("adType")

                val req = AdRewardCallbackReq(
                    returnJson, currency, publisherRevenue, networkName, adCode,
                    adPositionClass, adgroupName, adunitId, impressionId, playletId, adType
                )
                ApiEngine.getApiService().adRewardCallback(req).responseData
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
