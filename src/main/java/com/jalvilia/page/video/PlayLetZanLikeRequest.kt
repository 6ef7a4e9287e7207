/*
 * Sends a like request with the playlet id, passes playletZan as zanLike, then drops the returned
 * responseData.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

/**
 * 点赞
 */
suspend fun VideoViewModel.PlayLetZanLikeRequest(playletId: Long, playletZan: Int) {
    ApiEngine.apiService.playLetZanLike(
        PlayLetZanLikeReq(playletId = playletId, zanLike = playletZan)
    ).responseData
}
