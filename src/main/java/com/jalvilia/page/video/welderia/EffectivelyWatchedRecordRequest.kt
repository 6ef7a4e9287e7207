/*
 * Reports a watched episode, identified by its playlet id and episode id, to the backend.
 */
package com.jalvilia.page.video.welderia

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq

suspend fun requestEffectivelyWatchedRecord(
            playletId: Long,
            playletEpisodesId: Long,
        ): BaseResponse<Any> {
            // Unlike the other request helpers, this returns the whole BaseResponse instead of
            // reading responseData, so callers check the outcome themselves.
            return ApiEngine.apiService.effectivelyWatchedRecord(
                EffectivelyWatchedRecordReq(
                    playletId,
                    playletEpisodesId,
                )
            )
        }
