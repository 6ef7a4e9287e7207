package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp

/** Paragraph comments through Repository: one page per load, send, like, delete. */
class ParagraphCommentVM : BaseRecyclerViewModel() {
    private val repository = Repository()

    /** The page asked for and its comments; a failed load answers an empty page. */
    val page = MutableLiveData<Pair<Int, List<GetNovelParagraphCommentListResp.ListInfo>>>()
    val sent = MutableLiveData<Boolean>()
    val deleted = MutableLiveData<GetNovelParagraphCommentListResp.ListInfo>()

    fun load(novelId: String, chapterId: String, paragraphId: String, pageIndex: Int, pageSize: Int, hotCommentId: String) {
        launch({
            page.value = pageIndex to (repository.getParagraphComment(
                GetNovelParagraphCommentListReq(novelId, chapterId, paragraphId, pageIndex, pageSize, hotCommentId))?.list ?: emptyList())
        }, { page.value = pageIndex to emptyList() })
    }

    fun send(novelId: Long, chapterId: String, paragraphId: String, content: String) {
        launch({
            repository.sendParagraphComment(SendParagraphCommentReq(novelId, chapterId, paragraphId, content))
            sent.value = true
        }, { sent.value = false })
    }

    fun zan(novelId: Long, chapterId: String, paragraphId: String, commentId: String, zanState: Boolean) {
        launch({ repository.zanParagraphComment(ParagraphCommentZanStateReq(novelId, chapterId, paragraphId, commentId, zanState)) })
    }

    fun delete(novelId: Long, chapterId: String, paragraphId: String, comment: GetNovelParagraphCommentListResp.ListInfo) {
        launch({
            repository.deleteParagraphComment(DeleteParagraphCommentReq(novelId, chapterId, paragraphId, comment.commentId))
            deleted.value = comment
        })
    }
}
