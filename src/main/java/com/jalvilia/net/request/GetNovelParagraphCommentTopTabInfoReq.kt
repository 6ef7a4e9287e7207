/*
 * Builds the getNovelParagraphCommentTopTabInfo request, copying the novel, chapter and paragraph
 * ids into its fields unchanged.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelParagraphCommentTopTabInfoReq(novelId:String,chapterId:String,paragraphId:String): BaseRequest("getNovelParagraphCommentTopTabInfo") {

    var novelId: String = novelId
    var chapterId: String = chapterId
    var paragraphId: String = paragraphId
}
