package com.jalvilia.page.discover.hotComment

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetFindHotCommendListReq
import com.jalvilia.net.response.HotComment

class HotCommentVM : BaseRecyclerViewModel() {
    val vmList = MutableLiveData<List<HotComment>>()

    /** The most liked comments, first page (getFindHotCommentList). */
    fun loadData() {
        launch({
            val list = ApiEngine.apiService.getHotComment(GetFindHotCommendListReq(1, 20)).responseData ?: emptyList()
            vmList.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }
}
