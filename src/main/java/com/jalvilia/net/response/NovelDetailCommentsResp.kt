/*
 * Pairs comment responses with a count stored apart from the list's size.
 */
package com.jalvilia.net.response

data class NovelDetailCommentsResp(
    var commendList:List<ArticleCommentResponse>,
    var commentCount:Int
)
