package com.jalvilia.page.search

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.utils.UserSession
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QuerySearchRequest

class SearchVM : BaseViewModel() {
    val vmDefaultName = MutableLiveData<String>()
    val vmHistory = MutableLiveData<List<String>>()
    val vmTopSearched = MutableLiveData<List<NovelBean>>()
    val vmResult = MutableLiveData<List<NovelBean>>()

    fun queryDefaultNovel() {
        launch({ vmDefaultName.value = ApiEngine.apiService.queryDefaultNovel(QueryNovelTagRequest("")).responseData?.name ?: "" })
    }

    fun queryHistory() {
        launch({
            vmHistory.value = ApiEngine.apiService.queryHistory(QueryHistoryRequest(UserSession.getUserId())).responseData
                ?.contentList?.map { it.content } ?: emptyList()
        })
    }

    fun delHistory() {
        launch({
            ApiEngine.apiService.delHistory(DelHistoryRequest(UserSession.getUserId())).responseData
            vmHistory.value = emptyList()
        })
    }

    fun topSearchedNovels() {
        launch({ vmTopSearched.value = ApiEngine.apiService.topSearchedNovels(TopSearchedNovelsReq()).responseData?.list ?: emptyList() })
    }

    /** First page of the books matching content (querySearch). */
    fun search(content: String) {
        launch({ vmResult.value = ApiEngine.apiService.querySearch(QuerySearchRequest(content, 1, 20)).responseData?.novelList ?: emptyList() }, {
            vmResult.value = emptyList()
        })
    }
}
