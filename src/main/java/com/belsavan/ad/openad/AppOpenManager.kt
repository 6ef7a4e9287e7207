/*
 * Loads, tracks and shows one app-open ad for a single ad position, using whichever SDK the
 * position's config names: AppLovin MAX, AdMob or TopOn. The constructor looks up the position,
 * registers the instance with the process lifecycle and starts the first load. Callers then poll
 * isReady, call showAd with an activity and a container, and may call loadAd to refill. In each
 * SDK's callbacks, a finished load clears isLoading and sets isLoadEnd, and a dismissal starts a
 * reload and calls adCallback.close(). Paid-impression events become a JSON report that is passed
 * to the shared ADManage rewardListener.
 */
package com.belsavan.ad.openad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdEZListener
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.TopOnATAdInfoUtils
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * All state lives on this instance: the constructor parameters are copied into nullable fields,
 * and init fixes the SDK choice once from adresourceid.
 */
class AppOpenManager(context: Context, adPosition: String, adCallback: AdCallback) :
    LifecycleObserver {
    /**
     * Holds the loaded AdMob ad. It is cleared on dismissal, on a failed show and by destroyAd, so
     * a non-null value means an ad that has not been shown yet.
     */
    internal var appOpenAdAdMob: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful AdMob load, read by the four-hour freshness check.
     * It stays 0 until the first success, which does not matter because that check also needs
     * appOpenAdAdMob to be non-null.
     */
    var loadTime: Long = 0
    private var appOpenAd: MaxAppOpenAd? = null
    private var splashAd: ATSplashAd? = null
    /**
     * These values of adresourceid select the SDK. Any other value, including the empty default,
     * falls through to the AdMob branches of isReady, loadAd and showAd.
     */
    private val applovinMaxString = "10"
    private val adMobString = "11"
    private val topOnString = "12"
    /**
     * Set once in init from the position config and never changed afterwards. It stays empty when
     * no config exists for the position.
     */
    private var adPlatFrom: String = ""

    private var context: Context? = null
    internal var adCallback: AdCallback? = null
    private var requestAdListPositionResponse: AdListPositionResponse? = null
    /**
     * Prevents overlapping loads. It is set right after a load starts and cleared by the load
     * callbacks, and loadAd, loadAdmobOpenAd and loadTopOnOpenAd return early while it is true.
     */
    private var isLoading = false

    /**
     * Becomes true once the first load attempt ends, whether it succeeded or failed. It also
     * becomes true at once when MAX is chosen but its SDK is not initialized. Nothing in this
     * class sets it back to false.
     */
    var isLoadEnd = false
        private set

    init {
        this.context = context
        this.adCallback = adCallback
        // Registers with the process-wide lifecycle; destroyAd removes it again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // With no config for this position, nothing is created or loaded. Every later call then
        // sees an empty adPlatFrom and a null response, so isReady is false and loadAd and showAd
        // do nothing.
        val data = ADUtil.getAdListPositionResponse(adPosition)
        if (data != null) {
            requestAdListPositionResponse = data
            adPlatFrom = data.adresourceid
            // When MAX is picked before its SDK has initialized, the attempt is marked finished
            // without creating an ad. appOpenAd stays null, so isReady, loadAd and showAd return
            // early for the life of this instance.
            if (applovinMaxString == adPlatFrom && !AppLovinSdk.getInstance(context).isInitialized) {
                isLoading = false
                isLoadEnd = true
            } else if (applovinMaxString == adPlatFrom) {
                appOpenAd = MaxAppOpenAd(data.adrespositionid, context)

                appOpenAd!!.setListener(object : MaxAdListener {
                    override fun onAdDisplayed(ad: MaxAd) {
                    }

                    override fun onAdClicked(ad: MaxAd) {
                    }

                    // Starts the next load as soon as the ad is hidden, marks loading, and only
                    // then tells the caller that the ad closed.
                    override fun onAdHidden(ad: MaxAd) {
                        appOpenAd?.loadAd()
                        isLoading = true
                        adCallback?.close()
                    }

                    // A failed display is handled like a close: reload, then notify the caller.
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        appOpenAd?.loadAd()
                        isLoading = true
                        adCallback?.close()

                    }

                    override fun onAdLoaded(ad: MaxAd) {
                        isLoading = false
                        isLoadEnd = true
                    }

                    // A failed load only ends the attempt. Nothing retries here, so a new attempt
                    // needs a call to loadAd.
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        isLoading = false
                        isLoadEnd = true
                    }

                })
                // Each paid MAX impression is reported through reportMaxRevenue, using this
                // position's config.
                appOpenAd!!.setRevenueListener {
                    reportMaxRevenue(
                        data, it
                    )
                }

                appOpenAd!!.loadAd()
                isLoading = true
            } else if (adMobString == adPlatFrom) {
                loadAdmobOpenAd(context, data)
            } else if (topOnString == adPlatFrom) {
                loadTopOnOpenAd(context, data)
            }
        }
    }

    /**
     * Builds the MAX revenue report with the same keys as the AdMob and TopOn reports. returnJson
     * is left empty, currency is fixed to USD, and revenue is passed as MAX reports it. A
     * JSONException drops the report silently.
     */
    private fun reportMaxRevenue(data: AdListPositionResponse, it: MaxAd) {
        try {
            val reportJson = JSONObject()
            reportJson.put("returnJson", JSONObject())
            reportJson.put("currency", "USD")
            reportJson.put("publisherRevenue", it.revenue)
            reportJson.put("networkName", it.networkName)
            reportJson.put("adCode", data.adpositioncode)
            reportJson.put("adPositionClass", "appOpen_video")
            reportJson.put("adgroupName", data.adPositionName)
            reportJson.put("adunitId", data.adrespositionid)
            reportJson.put("impressionId", it.creativeId)
            reportJson.put("adType", "max")
            ADManage.getInstance().rewardListener.uploadAdValueInfo(reportJson)
        } catch (reportE: JSONException) {
        }
    }


    private val isAdmobAvailable: Boolean
        /**
         * Check if ad exists and was loaded less than 4 hours ago.
         */
        get() = appOpenAdAdMob != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * Starts one AdMob app-open load unless one is already running. On success it stores the ad
     * and its load time and attaches both callbacks. After each dismissal or failed show, the ad
     * is dropped and this method calls itself to fetch a replacement, which goes ahead because the
     * earlier success cleared isLoading.
     */
    internal fun loadAdmobOpenAd(context: Context, data: AdListPositionResponse) {
        // Do not load an ad while one is already loading.
        if (isLoading) {
            return
        }

        val request = AdRequest.Builder().build()
        isLoading = true

        AppOpenAd.load(
            context,
            data.adrespositionid,
            request,

            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAdAdMob = ad
                    isLoading = false
                    isLoadEnd = true
                    // Recorded for the four-hour freshness check in isAdmobAvailable.
                    loadTime = Date().time

                    appOpenAdAdMob?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {

                            override fun onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdmobAvailable returns false.
                                appOpenAdAdMob = null
                                adCallback?.close()
                                loadAdmobOpenAd(context, data)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                appOpenAdAdMob = null
                                adCallback?.close()
                                loadAdmobOpenAd(context, data)
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                            }
                        }

                    appOpenAdAdMob?.setOnPaidEventListener { adValue: AdValue ->
                        try {
                            // Dismissal clears appOpenAdAdMob, and the event may arrive after it,
                            // so the response info is read from the loaded ad itself.
                            ad.responseInfo.let { responseInfo ->
                                val jsonObject = JSONObject()
                                jsonObject.put(
                                    "returnJson",
                                    responseInfo.zzd()
                                )

                                jsonObject.put("currency", adValue.currencyCode)
                                // AdMob supplies valueMicros, so this figure is in micro-units of
                                // currencyCode, unlike the MAX and TopOn reports.
                                jsonObject.put("publisherRevenue", adValue.valueMicros)
                                jsonObject.put(
                                    "networkName",
                                    responseInfo.mediationAdapterClassName
                                )

                                // Unlike the other two reports, this one reads position fields
                                // from requestAdListPositionResponse rather than from data. Every
                                // caller passes the config that init stored, so both hold the same
                                // values.
                                jsonObject.put(
                                    "adCode",
                                    requestAdListPositionResponse?.adpositioncode
                                )
                                jsonObject.put("adPositionClass", "appOpen_video")
                                jsonObject.put(
                                    "adgroupName",
                                    requestAdListPositionResponse?.adPositionName
                                )
                                jsonObject.put(
                                    "adunitId",
                                    requestAdListPositionResponse?.adrespositionid
                                )
                                jsonObject.put(
                                    "impressionId",
                                    responseInfo.responseId
                                )

                                jsonObject.put("adType", "admob")
                                ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject);
                            }
                        } catch (ex: JSONException) {
                        }
                    }
                }

                // A failed load only ends the attempt and leaves appOpenAdAdMob as it was; no
                // retry is scheduled here.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    isLoadEnd = true
                }
            }
        )
    }

    /**
     * Creates the TopOn splash ad and its listeners on the first call only, then starts a load.
     * Later calls reuse the same object, so the revenue listener keeps the data passed on that
     * first call.
     */
    private fun loadTopOnOpenAd(context: Context, data: AdListPositionResponse) {
        // Do not load an ad while one is already loading.
        if (isLoading) {
            return
        }
        if (splashAd == null) {
            splashAd = ATSplashAd(context, data.adrespositionid, object : ATSplashAdEZListener {
                override fun onAdLoaded() {
                    isLoading = false
                    isLoadEnd = true
                }

                override fun onNoAdError(adError: AdError) {
                    isLoading = false
                    isLoadEnd = true

                }

                override fun onAdShow(adInfo: ATAdInfo?) {}
                override fun onAdClick(adInfo: ATAdInfo?) {}

                // Dismissal starts the next load, marks loading, and then notifies the caller.
                override fun onAdDismiss(adInfo: ATAdInfo, extraInfo: ATSplashAdExtraInfo?) {
                    splashAd?.loadAd()
                    isLoading = true
                    adCallback?.close()
                }
            }, 6000)
            // Reports each paid TopOn impression. Null revenue info is skipped, and a
            // JSONException drops the report.
            splashAd!!.setAdRevenueListener {
                if (it != null) {
                    try {
                        val jsonObject = JSONObject()
                        val returnJson = TopOnATAdInfoUtils.convertToJson(it)
                        jsonObject.put(
                            "returnJson", returnJson
                        )

                        jsonObject.put("currency", it.currency)
                        jsonObject.put(
                            "publisherRevenue", it.publisherRevenue.toDouble()
                        )
                        jsonObject.put(
                            "networkName", it.networkName
                        )
                        jsonObject.put(
                            "adCode", data.adpositioncode
                        )
                        jsonObject.put("adPositionClass", "appOpen_video")
                        jsonObject.put(
                            "adgroupName", data.adPositionName
                        )
                        jsonObject.put(
                            "adunitId", data.adrespositionid
                        )
                        jsonObject.put("impressionId", it.placementId)
                        jsonObject.put("adType", "topon")
                        ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)
                    } catch (ex: JSONException) {
                    }
                }
            }
        }

        splashAd?.loadAd()
        isLoading = true
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the check returns true. After 5 hours it returns false.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Unregisters the lifecycle observer first. It then destroys the MAX ad when MAX is in use;
     * for any other SDK it only drops the AdMob reference.
     */
    fun destroyAd() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        if (applovinMaxString == adPlatFrom) {
            if (appOpenAd != null) {
                appOpenAd!!.destroy()
            }
        } else {
            appOpenAdAdMob = null
        }
    }

    /**
     * Readiness depends on the SDK. MAX needs an initialized SDK and a ready ad, and TopOn needs a
     * ready splash ad. Every other case uses the AdMob check, which requires a held ad loaded
     * under four hours ago.
     */
    val isReady: Boolean
        get() {
            if (applovinMaxString == adPlatFrom) {
                if (appOpenAd == null || !AppLovinSdk.getInstance(context!!).isInitialized) {
                    return false
                }
                return appOpenAd != null && appOpenAd!!.isReady
            } else if (topOnString == adPlatFrom) {
                if (splashAd == null) {
                    return false
                }
                return splashAd != null && splashAd!!.isAdReady
            } else {
                return isAdmobAvailable
            }
        }

    /**
     * Refills after a show or a failure, and does nothing while a load is running. For MAX it
     * reloads only when the SDK is initialized and no ad is ready. TopOn and AdMob go through
     * their load helpers with the config stored in init.
     */
    fun loadAd() {
        if (isLoading) return
        if (applovinMaxString == adPlatFrom) {
            if (appOpenAd == null || !AppLovinSdk.getInstance(context!!).isInitialized) {
                return
            }
            if (appOpenAd == null || !appOpenAd!!.isReady) {
                if (appOpenAd != null) {
                    appOpenAd!!.loadAd()
                }
                isLoading = true
            }
        } else if (topOnString == adPlatFrom) {
            if (requestAdListPositionResponse != null && context != null) {
                loadTopOnOpenAd(context!!, requestAdListPositionResponse!!)
            }
        } else {
            if (requestAdListPositionResponse != null && context != null) {
                loadAdmobOpenAd(context!!, requestAdListPositionResponse!!)
            }
        }
    }

    /**
     * Empty handler for the process start event; it is called through the observer registered in
     * init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    /**
     * Shows the loaded ad if there is one and otherwise does nothing; closing and reloading follow
     * from the SDK callbacks. Unlike isReady, the AdMob branch checks only that an ad is held, not
     * its age, and only the TopOn branch uses container.
     */
    fun showAd(activity: Activity, container: ViewGroup) {
        if (applovinMaxString == adPlatFrom) {
            if (appOpenAd == null || !AppLovinSdk.getInstance(context!!).isInitialized) {
                return
            }
            if (appOpenAd != null && appOpenAd!!.isReady) {
                if (appOpenAd != null) {
                    appOpenAd!!.showAd()
                }
            }
        } else if (topOnString == adPlatFrom) {
            if (splashAd == null) {
                return
            }
            if (splashAd != null && splashAd!!.isAdReady) {
                if (splashAd != null) {
                    splashAd!!.show(activity, container)
                }
            }
        } else {
            if (appOpenAdAdMob != null) {
                appOpenAdAdMob!!.show(activity)
            }
        }
    }
}
