/*
 * Sends an add-to-favorites request for one playlet through ApiEngine.apiService. It reads
 * responseData from the result but returns nothing to the caller.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

suspend fun requestAddMyCollect(playletId: Long) {
            ApiEngine.apiService.addPlayletFavorites(
                AddPlayletFavoritesReq(
                    playletId,
                )
            ).responseData
        }
