package com.jalvilia.net.response

/**
 * Share link of an article. shareStatus "1" opens appH5ApplyForSharing, "2" shares shareurl.
 */
data class GetArticleShareUrlResponse(
    var articleId: String?,
    var shareStatus: String?,
    var appH5ApplyForSharing: String?,
    var title: String?,
    var summary: String?,
    var image: String?,
    var shareurl: String?,
    var type: String?,
)
