package com.jalvilia.page.history.novel

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.utils.UserSession
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.response.MyReadHistoryBean

class ViewNovelHistoryVM : BaseRecyclerViewModel() {
    val vmHistory = MutableLiveData<List<MyReadHistoryBean>>()

    /** First page of the user's reading history (getMyReadHistory). */
    fun initData() {
        launch({
            val list = ApiEngine.apiService.getMyReadHistory(GetMyReadHistoryReq(UserSession.getUserId(), 1, 100)).responseData ?: emptyList()
            vmHistory.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }
}
