/*
 * Keeps a paged list of watched short plays for a recycler screen: initData loads page 1 and
 * replaces the list, and loadMore advances pageIndex and appends the next page. Results reach the
 * view through myReadHistoryBeanList, while data, refresh and load-more states go through
 * base-class setters. Load-more stays enabled only while a page returns at least pageSize items.
 */
package com.jalvilia.page.history.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.response.ShortVideoPlay

class ViewVideoHistoryVM : BaseRecyclerViewModel() {

    private val viewVideoHistoryRepository by lazy {
        ViewVideoHistoryRepository()
    }


    val myReadHistoryBeanList = MutableLiveData<MutableList<ShortVideoPlay>>()

    private var pageIndex = 1
    private val pageSize = 10

    private fun getMyReadHistory() {
        launch(
            {
                val result = viewVideoHistoryRepository.listShortPlaysHistory(
                    ListShortPlaysHistoryReq(
                        pageIndex = pageIndex
                    ))
                val dataList = myReadHistoryBeanList.value ?: arrayListOf()
                if (dataList.isNotEmpty()) {
                    dataList.addAll(result.shortSeriesList)
                    myReadHistoryBeanList.value = dataList
                    // A full page of 10 or more items keeps load-more on; for example, 7 items
                    // means the last page was reached.
                    setLoadMoreStatus(result.shortSeriesList.size >= pageSize)
                } else {
                    setLoadMoreStatus(false)
                }
            },
            {
                // Rolls back the increment from loadMore so that the next attempt requests the
                // same page again.
                pageIndex--
                setLoadMoreStatus(true)
            }
        )
    }

    fun initData() {
        pageIndex = 1

        launch({
            setDataState(DataState.Loading)
            val result = viewVideoHistoryRepository.listShortPlaysHistory(ListShortPlaysHistoryReq(
                pageIndex = pageIndex
            ))
            setRefreshState(false)
            if (result.shortSeriesList.isEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
            }
            // A fresh list replaces any earlier pages instead of appending to them.
            val dataList = arrayListOf<ShortVideoPlay>()
            dataList.addAll(result.shortSeriesList)
            myReadHistoryBeanList.value = dataList
            setLoadMoreStatus(result.shortSeriesList.size >= pageSize)
        }, {
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        pageIndex++
        getMyReadHistory()
    }


}
