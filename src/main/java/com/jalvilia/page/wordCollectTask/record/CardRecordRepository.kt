/*
 * Wraps the card-record give and receive endpoints of ApiEngine.apiService as suspend calls that
 * return the unwrapped response data. A null responseData makes `!!` throw NullPointerException in
 * the caller's coroutine.
 */
package com.jalvilia.page.wordCollectTask.record

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp

class CardRecordRepository {
    suspend fun queryTaskCardRecordGive(req: QueryTaskCardRecordGiveReq): QueryTaskCardRecordReceivedResp {
        return ApiEngine.apiService.queryTaskCardRecordGive(req).responseData!!
    }

    suspend fun queryTaskCardRecordReceive(req: QueryTaskCardRecordReceivedReq): QueryTaskCardRecordReceivedResp {
        return ApiEngine.apiService.queryTaskCardRecordReceive(req).responseData!!
    }
}
