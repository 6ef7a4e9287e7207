package com.jalvilia.page.discover.hotAuthor

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetFindRecommendAuthorListReq
import com.jalvilia.net.response.GetFindRecommendAuthorListResp

class HotAuthorVM : BaseRecyclerViewModel() {
    val vmList = MutableLiveData<List<GetFindRecommendAuthorListResp.AuthorBean>>()

    /** The recommended authors, first page. */
    fun loadData() {
        launch({
            val list = ApiEngine.apiService.getFindRecommendAuthor(GetFindRecommendAuthorListReq(1, 20, 0)).responseData?.authorInfoList ?: emptyList()
            vmList.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }
}
