package com.jalvilia.util

import android.app.Application
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.tools.LogUtil
import com.jalvilia.busEvent.PayEvent
import com.ss.ttvideoengine.Resolution

/**
 * The app's helper over the ShortPlay SDK (PSSDK): init, feed loads by third-party playlet id,
 * revenue reports and the stored quality name to player resolution.
 */
object PSShortUtil {

    interface FeedListListener : PSSDK.FeedListResultListener

    fun initPsShortSdk(application: Application) {
        PSSDK.init(application) { success, errorInfo ->
            if (!success) LogUtil.e("PSShortUtil", "init failed: ${errorInfo?.msg}")
        }
    }

    fun requestFeedList(playletIds: List<Long>, listener: FeedListListener) {
        PSSDK.requestFeedListByIds(playletIds, listener)
    }

    /** callback runs once the load ends, loaded or not; index and count are not used by the id lookup. */
    fun requestFeedList(thirdPlayletIds: MutableList<Long>, index: Int, count: Int, callback: () -> Unit) {
        PSSDK.requestFeedListByIds(thirdPlayletIds, object : PSSDK.FeedListResultListener {
            override fun onFail(errorInfo: PSSDK.ErrorInfo) = callback()
            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) = callback()
        })
    }

    fun reportRevenueInfoBySubscribe(payEvent: PayEvent) {
        PSSDK.reportRevenueInfo(payEvent.unit, payEvent.amount)
    }

    /** episodesQuality holds the name saved from Resolution.toString(). */
    fun getResolution(episodesQuality: String): Resolution? =
        Resolution.values().firstOrNull { it.toString() == episodesQuality }
}
