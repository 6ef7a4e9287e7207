/*
 * Sends the chosen episode quality for one episode to the server and returns only the response's
 * responseData.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveWatchResolutionReq

internal class SaveWatchResolutionLambda(
    private val episodesQuality: String,
    private val playletId: Long,
    private val playletEpisodesId: Long
){
    /**
     * The return type is inferred from responseData of the API call.
     */
    suspend operator fun invoke() =
        ApiEngine.getApiService().saveWatchResolution(
            SaveWatchResolutionReq(episodesQuality, playletId, playletEpisodesId)
        ).responseData

}
