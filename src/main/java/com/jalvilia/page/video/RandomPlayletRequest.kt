/*
 * Fetches the next video for the given playlet and episode, then publishes it on
 * vmNextShortVideoPlay.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletReq

/**
 * 获取下一条视频信息
 */
suspend fun VideoViewModel.randomPlayletRequest(playletId: Long, playletEpisodesId: Long) {
    val bean = ApiEngine.apiService.randomPlaylet(
        RandomPlayletReq(playletId = playletId, playletEpisodesId = playletEpisodesId)
    ).responseData
    // postValue allows this to run off the main thread, unlike the direct value assignments
    // elsewhere.
    vmNextShortVideoPlay.postValue(bean)
}
