package com.jalvilia.page.video

import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

/**
 * 保存最后一次阅读记录
 */
internal suspend fun saveLastRead(
    model: VideoViewModel,
    detailShortSeriesResp: DetailShortSeriesResp,
    item: PlayletInfo
) = model.videoRepository.saveWatchHistory(
    SaveWatchHistoryReq(
        playletId = detailShortSeriesResp.playletId,
        thirdPlayletId = detailShortSeriesResp.thirdPlayletId,
        playletEpisodesId = item.playletEpisodesId,
        fromChannel = "fameink"
    )
)
