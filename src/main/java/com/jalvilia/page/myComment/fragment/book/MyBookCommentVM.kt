/*
 * Loads the user's novel comments into LiveData and reports the refresh state and the empty or
 * content state. It also sends like changes without keeping their results.
 */
package com.jalvilia.page.myComment.fragment.book

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class MyBookCommentVM : BaseRecyclerViewModel() {
    val myNovelCommentList = MutableLiveData<List<MyNovelComment>>()

    /** The user's novel comments, first page (getMyNovelCommendList). */
    fun loadData() {
        launch({
            // Asks for page 1 with size 100 and drops null entries. A null response counts as an
            // empty list, so at most 100 comments show.
            val list = ApiEngine.apiService.getMyCommentList(GetMyNovelCommendListReq(1, 100)).responseData?.filterNotNull() ?: emptyList()
            myNovelCommentList.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }

    /** isPick: 1 like, 2 unlike. */
    fun updateCommendZan(commendId: Int, isPick: Int) {
        // Both ids are sent as strings, and the response is discarded.
        launch({ ApiEngine.apiService.updateCommendZan(UpdateCommendZanRequest("$commendId", "$isPick")).responseData })
    }
}
