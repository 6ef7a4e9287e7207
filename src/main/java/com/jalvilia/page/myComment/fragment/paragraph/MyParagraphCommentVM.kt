/*
 * Loads the user's paragraph comments and a novel's detail info into LiveData. loadData also sets
 * the refresh state and the empty or content state, while like-state updates are sent and their
 * responses discarded.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest

class MyParagraphCommentVM : BaseRecyclerViewModel() {
    val chapterCommentList = MutableLiveData<List<MyChapterComment>>()
    val vmNovelInfo = MutableLiveData<GetNovelDetailInfoResp>()

    /** The user's paragraph comments, first page (getChapterComments). */
    fun loadData() {
        launch({
            // Page 1 with size 100. Null entries are dropped, and a null response becomes an empty
            // list, which sets the Empty state.
            val list = ApiEngine.apiService.getChapterComments(GetMyChapterCommendsReq(1, 100)).responseData?.filterNotNull() ?: emptyList()
            chapterCommentList.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }

    fun updateNovelParagraphCommentZanState(request: UpdateNovelParagraphCommentZanStateRequest) {
        launch({ ApiEngine.apiService.updateNovelParagraphCommentZanState(request).responseData })
    }

    fun getNovelDetailInfo(novelId: String) {
        // Only novelId varies between calls. The posted value is the raw responseData, so a null
        // response sets vmNovelInfo to null.
        launch({ vmNovelInfo.value = ApiEngine.apiService.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId)).responseData })
    }
}
