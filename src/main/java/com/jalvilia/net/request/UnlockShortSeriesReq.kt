/*
 * Describes unlocking one episode under BaseRequest identifier "unlockShortSeries", version "1.0";
 * unlockType is a plain String, so nothing here limits it.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UnlockShortSeriesReq(
    var playletId: Long,
    var thirdPlayletId: Long,
    var playletEpisodesId: Long,
    var unlockType: String,
    var fromChannel: String,
) : BaseRequest("unlockShortSeries", "1.0") {
    /**
     * These are val, not const val, so they are read as properties rather than inlined.
     */
    companion object {
        val POINTS = "points"
        val ADVIDEO = "adVideo"
        val ADVIDEONO = "adVideoNo"
        val QUERYUNLOCK = "queryUnlock"
    }
}
