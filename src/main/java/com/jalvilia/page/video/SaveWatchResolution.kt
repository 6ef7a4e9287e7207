/*
 * Sends the selected episode quality for one playlet episode to the server. It returns the
 * response's responseData as Any?, so callers receive it without a checked type.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveWatchResolutionReq

/**
 * 保存记录
 */
internal suspend fun saveWatchResolutionRequest(
    episodesQuality: String,
    playletId: Long,
    playletEpisodesId: Long,
): Any? {
    val response = ApiEngine.apiService.saveWatchResolution(
        SaveWatchResolutionReq(
            episodesQuality = episodesQuality,
            playletId = playletId,
            playletEpisodesId = playletEpisodesId
        )
    )
    return response.responseData
}
