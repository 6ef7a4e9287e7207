/*
 * Builds the "updateNovelParagraphCommentZanState" request, which names one comment by novel,
 * chapter and paragraph ids and sets its zanState. It passes only the method name, so BaseRequest
 * supplies the version.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ParagraphCommentZanStateReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var commentId: String,
    var zanState: Boolean
) : BaseRequest("updateNovelParagraphCommentZanState")
