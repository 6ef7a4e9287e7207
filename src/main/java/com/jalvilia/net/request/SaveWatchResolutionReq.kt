/*
 * Pairs a quality string with playlet and episode ids under BaseRequest identifier
 * "saveWatchResolution", version "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchResolutionReq(
    var episodesQuality: String,
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest("saveWatchResolution", "1.0")
