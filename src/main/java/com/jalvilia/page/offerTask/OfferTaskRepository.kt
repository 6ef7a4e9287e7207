/*
 * Fetches the home page task info and the own-wall task list from the shared API service and
 * returns each response's data payload unchanged, so either result may be null.
 */
package com.jalvilia.page.offerTask

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetHomePageTaskInfoReq
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp

class OfferTaskRepository {

    //查找任务列表
    suspend fun getHomePageTaskInfo(req: GetHomePageTaskInfoReq): GetHomePageTaskInfoResp? {
        return ApiEngine.apiService.getHomePageTaskInfo(req).responseData
    }

    //查找任务列表
    suspend fun getOwnWallTaskInfo(req: GetOwnWallTaskInfoReq): List<GetOwnWallTaskInfoResp>? {
        return ApiEngine.apiService.getOwnWallTaskInfo(req).responseData
    }


}
