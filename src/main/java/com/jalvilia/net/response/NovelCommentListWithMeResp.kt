package com.jalvilia.net.response

/**
 * First page of a novel's comments, with the author box (authonShow 1), the score summary and
 * the user's own score (novelScore 0 when not rated).
 */
data class NovelCommentListWithMeResp(
    var name: String?,
    var commentCount: Int,
    var commendPerson: Int,
    var averageScore: String?,
    var novelScore: Int,
    var commendTime: String?,
    var authonShow: Int,
    var authonId: Int,
    var penName: String?,
    var authonIdPhoto: String?,
    var workSum: Int,
    var focusOn: Int,
    var commendList: MutableList<ArticleCommentResponse>,
)
