/*
 * Adds a playlet to favorites by sending its id, then reads and discards the response's
 * responseData.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

/**
 * 添加收藏
 */
suspend fun VideoViewModel.AddMyCollectRequest(playletId: Long) {
    ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId = playletId)).responseData
}
