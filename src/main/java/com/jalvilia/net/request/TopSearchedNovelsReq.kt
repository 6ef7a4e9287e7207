package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 搜索推荐页
 */
class TopSearchedNovelsReq(
    var recommendCode: String = "guessYouLike"
) : BaseRequest("topSearchedNovels", "1.0")
