/*
 * Sends offer-wall requests to the shared API service and returns only each response's data
 * payload, typed as Any?, so callers get no structured result.
 */
package com.jalvilia.page.offer

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq

class OfferRepository {

    suspend fun recording(req: RecordingReq): Any? {
        return ApiEngine.apiService.recording(req).responseData
    }

    suspend fun saveOfferwallOperateInfo(
        req: SaveOfferwallOperateInfoReq
    ): Any? {
        return ApiEngine.apiService.saveOfferwallOperateInfo(req).responseData
    }

}
