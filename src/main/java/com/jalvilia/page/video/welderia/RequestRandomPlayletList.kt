/*
 * Loads a random playlet list for a playlet id and attaches SDK playlet objects to its items
 * before publishing it. Items from shortSeriesList and shortLikeSeriesList whose fromChannel is
 * "Pangel" supply third-party ids for a single PSShortUtil.requestFeedList call. Each item whose
 * thirdPlayletId matches a loaded ShortPlay gets it set on shortPlay. vmRandomPlayletListResp
 * receives the same bean on the success, null-result, failure and no-ids paths, so observers see
 * the list whether or not enrichment works.
 */
package com.jalvilia.page.video.welderia

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.util.PSShortUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShortVideoViewModel.requestRandomPlayletList(playletId: Long) {
    val resp = ApiEngine.apiService.randomPlayletList(RandomPlayletListReq(playletId))
    val bean = resp.responseData as RandomPlayletListResp
    // Collect the distinct third-party ids of "Pangel" playlets from both lists
    val thirdPlayletIdList = ArrayList<Long>()
    if (bean.shortSeriesList.isNotEmpty()) {
        for (franChiseItem in bean.shortSeriesList) {
            if (franChiseItem.fromChannel == "Pangel") {
                thirdPlayletIdList.add(franChiseItem.thirdPlayletId)
            }
        }
    }
    if (bean.shortLikeSeriesList.isNotEmpty()) {
        for (franChiseItem in bean.shortLikeSeriesList) {
            // Only this loop checks for duplicates, so ids shared with the first list are skipped;
            // e.g. series ids [5, 7] and liked ids [7, 9] give [5, 7, 9].
            if (!thirdPlayletIdList.contains(franChiseItem.thirdPlayletId) && franChiseItem.fromChannel == "Pangel") {
                thirdPlayletIdList.add(franChiseItem.thirdPlayletId)
            }
        }
    }
    // With no Pangel items, the SDK is not called and the bean is published directly at the else
    // branch.
    if (thirdPlayletIdList.isNotEmpty()) {
        PSShortUtil.requestFeedList(
            playletIds = thirdPlayletIdList,
            listener = object : PSShortUtil.FeedListListener {
                override fun onSuccess(feedListLoadResult: PSSDK.FeedListLoadResult<ShortPlay>?) {
                    launch({
                        // LiveData.value must be set on the main thread, and the SDK callback
                        // thread is not assumed to be main.
                        withContext(Dispatchers.Main){
                            if (feedListLoadResult != null){
                                // Attach the loaded SDK playlets to the matching items
                                if (bean.shortSeriesList.isNotEmpty()) {
                                    for (franChiseItem in bean.shortSeriesList) {
                                        val shortPlay =
                                            feedListLoadResult.dataList.find { it.id == franChiseItem.thirdPlayletId }
                                        if (shortPlay != null) {
                                            franChiseItem.shortPlay = shortPlay
                                        }
                                    }
                                }
                                if (bean.shortLikeSeriesList.isNotEmpty()) {
                                    for (franChiseItem in bean.shortLikeSeriesList) {
                                        val shortPlay =
                                            feedListLoadResult.dataList.find { it.id == franChiseItem.thirdPlayletId }
                                        if (shortPlay != null) {
                                            franChiseItem.shortPlay = shortPlay
                                        }
                                    }
                                }
                                vmRandomPlayletListResp.value = bean
                            }else{
                                // A null result still publishes the list, without enrichment.
                                vmRandomPlayletListResp.value = bean
                            }
                        }
                    })
                }

                override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                    launch({
                        withContext(Dispatchers.Main){
                            // On SDK failure the unenriched list is still published, so the screen
                            // is not left waiting.
                            vmRandomPlayletListResp.value = bean
                        }
                    })
                }
            })
    } else {
        vmRandomPlayletListResp.value = bean
    }
}
