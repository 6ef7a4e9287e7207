/*
 * Forwards short-series video requests to the shared API service as suspend calls and returns only
 * each response's responseData payload, dropping the rest of the wrapper; no state is kept, so
 * calls may run in any order.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.VotePopupInfoReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.VotePopupInfoResp

class VideoRepository {

    /**
     * A null result means the response carried no responseData, so callers must check it before
     * use.
     */
    suspend fun detailShortSeries(detailShortSeriesReq: DetailShortSeriesReq): DetailShortSeriesResp? {
        return ApiEngine.apiService.detailShortSeries(detailShortSeriesReq).responseData
    }

    suspend fun unlockShortSeries(unlockShortEpisodeReq: UnlockShortSeriesReq): PlayletInfo? {
        return ApiEngine.apiService.unlockShortSeries(unlockShortEpisodeReq).responseData
    }

    /**
     * The payload here is a plain String, returned nullable like the other calls.
     */
    suspend fun saveWatchHistory(saveWatchHistoryReq: SaveWatchHistoryReq): String? {
        return ApiEngine.apiService.saveWatchHistory(saveWatchHistoryReq).responseData
    }

    suspend fun votePopupInfo(votePopupInfoReq: VotePopupInfoReq): VotePopupInfoResp? {
        return ApiEngine.apiService.votePopupInfo(votePopupInfoReq).responseData
    }

}
