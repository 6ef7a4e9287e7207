/*
 * Fetches a random playlet list for the given playlet id and collects the third-party ids of
 * entries whose fromChannel is "Pangel" from both response lists. It then asks the short-play SDK
 * for those items through PSShortUtil. On success, each matching SDK item is attached to its
 * entry's shortPlay before the response is published to vmRandomPlayletListResp. On failure, the
 * response goes to the model's randomPlayletListOnFail. If no "Pangel" entries exist, the response
 * is published directly and no SDK call is made.
 */
package com.jalvilia.page.video

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.util.PSShortUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载随机短剧列表
 */
internal suspend fun loadRandomPlaylet(
    playletId: Long,
    model: VideoViewModel,
) {
    val resp = ApiEngine.apiService.randomPlayletList(
        RandomPlayletListReq(playletId = playletId,)).responseData
    val thirdPlayIds = mutableListOf<Long>()
    if (resp.shortSeriesList.isNotEmpty()) {
        for (seriesItem in resp.shortSeriesList) {
            if (seriesItem.fromChannel == "Pangel")
                thirdPlayIds.add(seriesItem.thirdPlayletId)
        }
    }
    if (resp.shortLikeSeriesList.isNotEmpty()) {
        for (seriesItem in resp.shortLikeSeriesList) {
            // The contains check runs only here, so an id found in both lists is requested once,
            // but repeated ids within shortSeriesList are all kept.
            if (!thirdPlayIds.contains(seriesItem.thirdPlayletId) &&
                seriesItem.fromChannel == "Pangel") thirdPlayIds.add(seriesItem.thirdPlayletId)
        }
    }

    // Publishing happens later inside the listener callbacks, so this function can return before
    // vmRandomPlayletListResp is set.
    if (thirdPlayIds.isNotEmpty()) {
        PSShortUtil.requestFeedList(playletIds = thirdPlayIds,
            listener = object : PSShortUtil.FeedListListener {
            override fun onFail(error: PSSDK.ErrorInfo) {
                model.launch({ model.randomPlayletListOnFail(resp) })
            }

            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                model.launch({
                    // The entries are mutated and the value is assigned on Dispatchers.Main,
                    // whatever thread the SDK callback arrives on.
                    withContext(Dispatchers.Main) {
                        if (result != null) {
                            // 将 SDK 返回的短剧按第三方 id 关联到列表项
                            if (resp.shortSeriesList.isNotEmpty()) {
                                for (seriesItem in resp.shortSeriesList) {
                                    // An entry with no match keeps its previous shortPlay. For
                                    // example, if ids 5 and 7 are requested and only 5 comes back,
                                    // the entry for 7 is left untouched.
                                    val shortPlay = result.dataList.find { it.id == seriesItem.thirdPlayletId }
                                    if (shortPlay != null)
                                        seriesItem.shortPlay = shortPlay
                                }
                            }
                            if (resp.shortLikeSeriesList.isNotEmpty()) {
                                for (seriesItem in resp.shortLikeSeriesList) {
                                    val shortPlay = result.dataList.find { it.id == seriesItem.thirdPlayletId }
                                    if (shortPlay != null)
                                        seriesItem.shortPlay = shortPlay
                                }
                            }

                            model.vmRandomPlayletListResp.value = resp
                        } else {
                            // A null result still publishes the response, just without any
                            // shortPlay attached.
                            model.vmRandomPlayletListResp.value = resp
                        }
                    }
                })
            }
        })
    } else
        model.vmRandomPlayletListResp.value = resp
}
