/*
 * Handles a successful feed-list load. It stores the first ShortPlay in
 * ShortVideoActivity.shortPlay and may move the series detail to a requested episode. It then
 * switches the view model to its content state and publishes the detail through vmShortVideoPlay.
 * A null result or an empty data list leads to the error state instead.
 */
package com.jalvilia.page.video.welderia

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.DetailShortSeriesResp
import kotlin.jvm.internal.Ref

suspend fun onInitDataSuccess(
            result: PSSDK.FeedListLoadResult<ShortPlay>?,
            model: ShortVideoViewModel,
            playNo: Long,
            detailShortSeriesReq: Ref.ObjectRef<DetailShortSeriesResp?>
        ) {
            // A null result skips everything below and falls through to the error branch after
            // run.
            result?.let {
                if (result.dataList.isNullOrEmpty()) {
                    model.setDataState(DataState.Error)
                }
                if (result.dataList.isNotEmpty()) {
                    // Only the first loaded item is kept; any later entries are ignored.
                    ShortVideoActivity.shortPlay = result.dataList[0]
                    // playNo is 1-based; jump to that episode when it exists
                    if (playNo > 0 && playNo <= detailShortSeriesReq.element!!.list.size) {
                        detailShortSeriesReq.element!!.lastReadEpisodesNo = playNo.toInt()
                        // For example, playNo 3 with a 5-episode list sets episode number 3 and
                        // takes the id from list index 2. A playNo of 0 or 6 leaves both fields
                        // unchanged.
                        detailShortSeriesReq.element!!.lastReadPlayletEpisodesId =
                            detailShortSeriesReq.element!!.list[(playNo - 1).toInt()].playletEpisodesId
                    }
                    model.setDataState(DataState.ShowContent)
                    model.vmShortVideoPlay.value =
                        detailShortSeriesReq.element
                } else {
                    model.setDataState(DataState.Error)
                }
            } ?: run {
                model.setDataState(DataState.Error)
            }
        }
