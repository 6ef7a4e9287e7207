/*
 * Bundles playletId, thirdPlayletId, playletEpisodesId and fromChannel under BaseRequest
 * identifier "saveWatchHistory", version "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchHistoryReq(
    var playletId: Long,
    var thirdPlayletId: Long,
    var playletEpisodesId: Long,
    var fromChannel: String,
) : BaseRequest("saveWatchHistory", "1.0") {
}
