package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

// 投票提交
class VoteSubmitReq(
    var playletId: Long,
    var subtitleId: Long,
    var playletEpisodesId: Long
) : BaseRequest("voteSubmit", "1.0")
