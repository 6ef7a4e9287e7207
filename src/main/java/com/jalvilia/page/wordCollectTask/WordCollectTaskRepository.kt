/*
 * Wraps three task-card endpoints of the shared API service in suspending calls. Each method
 * passes its request through unchanged and unwraps responseData, with no caching or state kept
 * between calls.
 */
package com.jalvilia.page.wordCollectTask

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class WordCollectTaskRepository {

    /**
     * The nullable return type lets callers see a missing responseData. The other two methods
     * follow the same pattern.
     */
    suspend fun countAllTaskCard(req: CountAllTaskCardReq):CountAllTaskCardResp? {
        return ApiEngine.getApiService().countAllTaskCard(req).responseData
    }

    suspend fun queryHeChengTaskDetail(req: QueryHeChengTaskDetailReq):QueryHeChengTaskDetailResp? {
        return ApiEngine.getApiService().queryHeChengTaskDetail(req).responseData
    }

    suspend fun queryTaskCardList(req: QueryTaskCardListReq):QueryTaskCardListResp? {
        return ApiEngine.getApiService().queryTaskCardList(req).responseData
    }

}
