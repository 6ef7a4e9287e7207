/*
 * Sends a PlayLetZanLike request with the playlet id and the playletZan value. It reads
 * responseData from the result and returns nothing to the caller.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

suspend fun requestPlayLetZanLike(playletId: Long, playletZan: Int) {
            ApiEngine.apiService.playLetZanLike(
                PlayLetZanLikeReq(
                    playletId,
                    playletZan
                )
            ).responseData
        }
