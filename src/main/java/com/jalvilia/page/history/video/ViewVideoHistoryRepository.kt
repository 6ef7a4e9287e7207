/*
 * Fetches one page of short-play watch history through the shared API service and returns only the
 * response's data payload.
 */
package com.jalvilia.page.history.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.response.ShortVideoListResp

class ViewVideoHistoryRepository {

    suspend fun listShortPlaysHistory(req: ListShortPlaysHistoryReq): ShortVideoListResp {
        return ApiEngine.apiService.listShortPlaysHistory(req).responseData
    }

}
