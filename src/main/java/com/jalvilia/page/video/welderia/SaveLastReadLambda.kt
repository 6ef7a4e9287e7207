/*
 * Records watch history for one episode. The callable merges the series IDs from the detail
 * response with the episode ID from the playlet info, then sends them through the view model's
 * video repository.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

internal class SaveLastReadLambda(
    private val model: ShortVideoViewModel,
    private val detailShortSeriesResp: DetailShortSeriesResp,
    private val playletInfo: PlayletInfo
){
    /**
     * Returns the repository's nullable string. The fourth request argument is a fixed literal,
     * not a constructor value.
     */
    suspend operator fun invoke(): String? {
        return model.videoRepository.saveWatchHistory(
            SaveWatchHistoryReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                "Pangel"
            )
        )
    }
}
