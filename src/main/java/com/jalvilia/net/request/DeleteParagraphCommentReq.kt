/*
 * Request locating one paragraph comment by novel, chapter, paragraph and comment ids; only
 * novelId is a Long.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DeleteParagraphCommentReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var commentId: String,
) : BaseRequest("deleteNovelParagraphComment")
