package com.jalvilia.page.discover.hotBook

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetFindNewestNovelListReq
import com.jalvilia.net.response.NovelBean

class HotBookVM : BaseRecyclerViewModel() {
    val vmList = MutableLiveData<List<NovelBean>>()

    /** The recently updated novels, first page. */
    fun loadData() {
        launch({
            val list = ApiEngine.apiService.getFindNewestNovelList(GetFindNewestNovelListReq(1, 20, 0)).responseData?.newestUpdateStateList ?: emptyList()
            vmList.value = list
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
        })
    }
}
