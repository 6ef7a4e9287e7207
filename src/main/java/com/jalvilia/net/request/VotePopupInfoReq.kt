/*
 * Sends playlet and episode ids under BaseRequest identifier "votePopupInfo", version "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class VotePopupInfoReq(
    var playletId: Long,
    var playletEpisodesId: Long,
) : BaseRequest("votePopupInfo", "1.0")
