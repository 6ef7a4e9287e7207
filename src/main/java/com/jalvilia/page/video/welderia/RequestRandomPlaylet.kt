/*
 * Fetches a random episode for the given playlet and episode ids and posts the cast response to
 * vmNextShortVideoPlay, which postValue allows from any thread.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletReq
import com.jalvilia.net.response.ShortVideoPlay

suspend fun ShortVideoViewModel.requestRandomPlaylet(playletId: Long, playletEpisodesId: Long) {
    val resp = ApiEngine.apiService.randomPlaylet(RandomPlayletReq(playletId, playletEpisodesId))
    val bean = resp.responseData as ShortVideoPlay
    vmNextShortVideoPlay.postValue(bean)
}
