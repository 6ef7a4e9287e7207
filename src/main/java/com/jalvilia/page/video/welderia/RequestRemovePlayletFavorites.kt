/*
 * Asks the server to remove a playlet from favorites; the returned data is read but unused.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RemovePlayletFavoritesReq

suspend fun requestRemovePlayletFavorites(playletId: Long) {
    val resp = ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId))
    resp.responseData
}
