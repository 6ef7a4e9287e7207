/*
 * Drives a novel's comment screen. initData fetches the header plus the first comments,
 * getCommentData fetches further pages, and zan and followAuthor send requests whose results are
 * discarded. First-page results feed vmNovelCommentsWithMe and the data state, while later pages
 * feed vmLoadMoreNovelCommentsList and the load-more status.
 */
package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class NovelCommentViewModel : BaseRecyclerViewModel() {
    val vmNovelCommentsWithMe = MutableLiveData<NovelCommentListWithMeResp?>()
    val vmLoadMoreNovelCommentsList = MutableLiveData<List<ArticleCommentResponse>?>()

    /** The header (scores, author, own comment) and the first comments (getNovelCommendListWithMe). */
    fun initData(novelId: String, pageFlag: String?, pageSize: Int, pageIndex: Int, hotCommentId: String?) {
        launch({
            val resp = ApiEngine.apiService.getNovelCommentsWithMe(getNovelCommendListWithMeReq(novelId, pageFlag, pageSize, pageIndex, hotCommentId)).responseData
            vmNovelCommentsWithMe.value = resp
            setRefreshState(true)
            // Empty is chosen when the response or its commendList is null or empty, so a header
            // that has no comments still shows the empty state.
            setDataState(if (resp?.commendList.isNullOrEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }

    /** The next comments of the novel (queryNovelTagDetails). */
    fun getCommentData(novelId: String, pageFlag: String?, pageSize: Int, pageIndex: Int, hotCommentId: String?) {
        launch({
            val list = ApiEngine.apiService.novelDetailCommentsList(QueryNovelDetailCommentsReq(novelId, pageFlag, pageSize, pageIndex)).responseData?.commendList
            vmLoadMoreNovelCommentsList.value = list
            // A null or empty page reports no more data; for example, a final page with zero items
            // stops further loading.
            setLoadMoreStatus(!list.isNullOrEmpty())
        })
    }

    /** isPick: the new state, "1" like, "2" unlike. */
    fun zan(commendId: String?, isPick: String?) {
        // commendId and isPick are passed through unchanged, nulls included.
        launch({ ApiEngine.apiService.updateCommendZan(UpdateCommendZanRequest(commendId, isPick)).responseData })
    }

    fun followAuthor(authorId: Int, option: Int) {
        launch({ ApiEngine.apiService.followAuthor(FollowAuthorReq(authorId, option)).responseData })
    }
}
