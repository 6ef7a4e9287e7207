/*
 * Reports an effective play of one episode of a playlet to the server.
 */
package com.jalvilia.page.video

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq

/**
 * 有效播放记录
 */
suspend fun VideoViewModel.effectivelyWatchedRecordRequest(
    playletId: Long,
    playletEpisodesId: Long
): BaseResponse<Any> {
    // Unlike the favorites and like calls, this returns the whole BaseResponse, so the caller
    // decides what to do with the result.
    return ApiEngine.apiService.effectivelyWatchedRecord(
        EffectivelyWatchedRecordReq(
            playletId,
            playletEpisodesId
        )
    )
}
