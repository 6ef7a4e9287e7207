/*
 * Asks the server to remove the given playlet from favorites; the returned responseData is read
 * and then dropped.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RemovePlayletFavoritesReq

internal suspend fun removePlayletFavoritesRequest(
    playletId: Long,
) {
    ApiEngine.apiService.removePlayletFavorites(
        RemovePlayletFavoritesReq(
            playletId
        )).responseData
}
