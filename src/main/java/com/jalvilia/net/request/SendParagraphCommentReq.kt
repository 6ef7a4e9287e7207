/*
 * Sends comment content for one novel paragraph, and unlike its siblings it passes BaseRequest no
 * version string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SendParagraphCommentReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var content: String,
) : BaseRequest("sendNovelParagraphComment")
