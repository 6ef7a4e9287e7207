package com.jalvilia.net.response

//推荐榜
data class GetNovelCatalogListResp(
    var catalogid: String = "",
    var catalogname: String = "",
    var recommend: String = "",
    var isLoadHotComment: String = "",
    var creatTime: Long = System.currentTimeMillis()
)
