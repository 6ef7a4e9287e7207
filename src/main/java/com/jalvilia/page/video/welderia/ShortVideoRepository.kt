/*
 * Wraps three short-series network calls (fetching details, saving watch history and unlocking a
 * series) and passes each to ApiEngine.apiService, returning only the result's responseData.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

/**
 * Holds no fields of its own, so any instance behaves the same.
 */
class ShortVideoRepository {

    suspend fun detailShortSeries(req: DetailShortSeriesReq): DetailShortSeriesResp? {
        return ApiEngine.apiService.detailShortSeries(req).responseData
    }

    suspend fun saveWatchHistory(req: SaveWatchHistoryReq): String? {
        return ApiEngine.apiService.saveWatchHistory(req).responseData
    }

    /**
     * Gives the caller the unwrapped PlayletInfo from the unlock call, not the response around it.
     */
    suspend fun unlockShortSeries(req: UnlockShortSeriesReq): PlayletInfo? {
        return ApiEngine.apiService.unlockShortSeries(req).responseData
    }
}
