/*
 * Fetches a page of favorite short videos and removes a favorite through the shared API service,
 * returning only the responseData field of each reply.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoListResp

class VideoFollowRepository {

    suspend fun getPlayletFavorites(getBookRack: GetPlayletFavoritesRackReq): ShortVideoListResp {
        return ApiEngine.apiService.getPlayletFavorites(getBookRack)
            .responseData
    }

    /**
     * The returned string is whatever the reply carries in responseData.
     */
    suspend fun removePlayletFavorites(delBookRack: RemovePlayletFavoritesReq): String {
        return ApiEngine.apiService.removePlayletFavorites(delBookRack)
            .responseData
    }


}
