/*
 * Loads a Pangle app-open ad as soon as the manager is built, using the ad-unit id found for the
 * given position, and shows it when asked. Both load callbacks clear isLoading and set isLoadEnd,
 * so callers can poll isLoadEnd and isReady. When the ad is shown, its eCPM data and the position
 * config go into a JSONObject that is passed to the reward listener's uploadAdValueInfo. Dismissal
 * or a failed show drops the held ad and calls adCallback.close.
 */
package com.belsavan.ad.openad

import android.app.Activity

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.PangleAdInfoUtils

import org.json.JSONException
import org.json.JSONObject

class PangleOpenAdManager(activity: Activity,adCallback : AdCallback,adPosition: String) {

    /**
     * Nullable field so the SDK callbacks, which run long after construction, can call close on
     * it; it is filled in by init.
     */
    private var adCallback: AdCallback? = null

    /**
     * Holds the loaded ad from a successful load until it is dismissed or fails to show; isReady
     * and showAd test it.
     */
    private var mAppOpenAd: PAGAppOpenAd? = null
    /**
     * Set on success and on error alike and never reset, so after the first finished load it stays
     * true, even while a later load is running.
     */
    private var isLoadEnd: Boolean = false

    /**
     * Stops overlapping loads: it is set just before the SDK call and cleared in both load
     * callbacks.
     */
    private var isLoading = false


    private fun getPAGAppOpenRequest(mActivity: Activity): PAGAppOpenRequest {
        val request = PAGAppOpenRequest(mActivity)
        request.setTimeout(3500)
        return request
    }

    fun isReady(): Boolean {
        return mAppOpenAd != null && PAGSdk.isInitSuccess() && mAppOpenAd != null
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The fields above are
     * first set to null or false, then this block stores adCallback and starts the first load. If
     * this block moved above them, the null initializer would overwrite adCallback.
     */
    init {
        this.adCallback = adCallback
        loadAd(activity, adPosition)
    }

    fun isLoadEnd(): Boolean {
        return isLoadEnd
    }

    /**
     * Returns with no effect if a load is already running or no position config exists for
     * adPosition. In that second case isLoading and isLoadEnd stay as they were.
     */
    fun loadAd(activity: Activity, adPosition: String) {
        if (isLoading) {
            return
        }
        val adXml: AdListPositionResponse? = ADUtil.getAdListPositionResponse(
            adPosition
        )
        if(adXml==null){
            return
        }
        val defaultRequest = getPAGAppOpenRequest(activity)
        // Set only after the config lookup succeeds, so a missing position never blocks a later
        // load.
        isLoading = true
        PAGAppOpenAd.loadAd(adXml.getAdrespositionid(), defaultRequest,
            object : PAGAppOpenAdLoadCallback() {
                // A failed load still counts as finished, and mAppOpenAd keeps whatever it held
                // before.
                override fun onError(pagErrorModel: PAGErrorModel) {
                    isLoading = false
                    isLoadEnd = true
                }

                //onAdLoaded成功回调
                override fun onAdLoaded(pagAppOpenAd: PAGAppOpenAd) {
                    isLoading = false
                    isLoadEnd = true
                    //开屏cpm获取
                    mAppOpenAd = pagAppOpenAd
                    if(mAppOpenAd!=null) {
                        // The callbacks read the mAppOpenAd field, not pagAppOpenAd, so they see
                        // whatever the field holds when they fire.
                        mAppOpenAd!!.setAdInteractionCallback(object :
                            PAGAppOpenAdInteractionCallback() {
                            override fun onAdShowed() {

                                // The upload happens only when both the revenue info and its
                                // showEcpm are present; otherwise showing the ad sends nothing.
                                val pagRevenueInfo = mAppOpenAd?.pagRevenueInfo
                                if (pagRevenueInfo != null) {
                                    val adEcpmInfo = pagRevenueInfo!!.showEcpm

                                    if (adEcpmInfo != null) {
                                        /**
                                         * adEcpmInfo 对象中各项参数释义，可点击查看如下类或字段：
                                         * @link PAGAdEcpmInfo
                                         */
                                        adEcpmInfo.adnName
                                        adEcpmInfo.cpm
                                        adEcpmInfo.currency
                                        adEcpmInfo.adUnit
                                        adEcpmInfo.placement
                                        adEcpmInfo.country
                                        adEcpmInfo.abTest
                                        adEcpmInfo.adFormat
                                        adEcpmInfo.biddingType
                                        adEcpmInfo.revenue
                                        adEcpmInfo.precision
                                        adEcpmInfo.segmentID
                                        try {
                                            // adCode, adgroupName and adunitId come from the adXml
                                            // captured by the enclosing loadAd call. impressionId
                                            // is filled from adUnit, and adPositionClass and
                                            // adType are fixed strings.
                                            val result = JSONObject()
                                            result.put(
                                                "returnJson",
                                                PangleAdInfoUtils.convertToJson(adEcpmInfo)
                                            )
                                            result.put(
                                                "currency",
                                                adEcpmInfo.currency
                                            )
                                            result.put(
                                                "publisherRevenue",
                                                adEcpmInfo.revenue
                                            )
                                            result.put(
                                                "networkName",
                                                adEcpmInfo.adnName
                                            )
                                            result.put(
                                                "adCode",
                                                adXml.adpositioncode
                                            )
                                            result.put(
                                                "adPositionClass",
                                                "appOpen_video"
                                            )
                                            result.put(
                                                "adgroupName",
                                                adXml.adPositionName
                                            )
                                            result.put(
                                                "adunitId",
                                                adXml.adrespositionid
                                            )
                                            result.put(
                                                "impressionId",
                                                adEcpmInfo.adUnit
                                            )
                                            result.put(
                                                "adType",
                                                "pangle"
                                            )
                                            // If the listener is a RewardListenerAdapter that does
                                            // not override uploadAdValueInfo, the call does
                                            // nothing.
                                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(result)
                                        } catch (e: JSONException) {
                                            // A JSONException from put is only printed, and
                                            // nothing is uploaded for that impression.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                            }

                            override fun onAdDismissed() {
                                super.onAdDismissed()
                                // After this, isReady is false and showAd does nothing until a new
                                // loadAd succeeds; isLoadEnd stays true.
                                mAppOpenAd = null
                                adCallback?.close()
                            }

                            override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                                super.onAdShowFailed(pagErrorModel)
                                // Takes the same path as dismissal, so the caller gets close
                                // whether or not the ad ever appeared.
                                mAppOpenAd = null
                                adCallback?.close()
                            }
                        })
                    }
                }
            })
    }

    fun showAd(currentActivity: Activity){
        // If no ad is held or the SDK is not initialized, nothing is shown and adCallback is not
        // called.
        if(mAppOpenAd!=null&&PAGSdk.isInitSuccess()&&mAppOpenAd!=null){
            mAppOpenAd?.show(currentActivity)
        }

    }




}
