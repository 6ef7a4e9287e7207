/*
 * Loads notices page by page for a list screen and marks single notices as read. initNoticeList
 * fetches the first page, drives the loading, empty, content and error states, and replaces
 * vmNoticeList with a fresh mutable copy. getNoticeList then appends later pages into that same
 * list and reposts it. Both stop further loading when a page returns fewer items than pageSize.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.util.CollectionUtils2

class NoticeViewModel : BaseRecyclerViewModel() {

    private val messageRepository by lazy { MessageAndNoticeRepository() }

    val vmNoticeList = MutableLiveData<MutableList<NoticePageListResponse>>()


    /**
     * Appends to the list that initNoticeList set, so call it only after a first load has
     * succeeded. An empty or null page returns without changing the list.
     */
    fun getNoticeList(
        pageStart: String,
        pageSize: Int = 10
    ) {
        launch(
            {
                val responseList = messageRepository.getNoticeList(

                    NoticePageListReq(
                        pageStart.toString(),
                        pageSize.toString()
                    )
                )
                setLoadMoreStatus(true)
                if (responseList.isNullOrEmpty()) {
                    return@launch
                }
                // Items are added to the existing list object, and that same object is posted
                // again so that observers are notified of the change.
                vmNoticeList.value?.addAll(responseList)
                vmNoticeList.postValue(vmNoticeList.value)
                // A short page ends paging: with pageSize 10 and 7 items returned, no further page
                // is requested.
                if (responseList.size < pageSize) {
                    loadMoreStatus.value = LoadMoreStatus.End
                }
            },
            {
                loadMoreStatus.value = LoadMoreStatus.Fail
            }
        )
    }

    fun initNoticeList(
        pageStart: Int = 0,
        pageSize: Int = 10
    ) {
        launch(
            {
                setDataState(DataState.Loading)
                val responseList = messageRepository.getNoticeList( NoticePageListReq(
                    pageStart.toString(),
                    pageSize.toString()
                ))
                setRefreshState(false)
                // A null or empty first page shows the empty view and leaves the current list
                // unchanged.
                if (CollectionUtils2.isEmpty(responseList)) {
                    setDataState(DataState.Empty)
                    return@launch
                }
                setDataState(DataState.ShowContent)
                // A mutable copy is stored so that later pages can be appended with addAll.
                vmNoticeList.value = responseList?.toMutableList()
                if (responseList!!.size < pageSize) {
                    loadMoreStatus.value = LoadMoreStatus.End
                }
            },
            {
                // A failed first load stops the refresh indicator and shows the error view.
                setDataState(DataState.Error)
                setRefreshState(false)
            }
        )
    }


    // 标记通知已读
    fun updateNoticeIsRead(articleId: String) {
        // No failure block is passed, and nothing in the view model changes after the request.
        launch(
            {
                messageRepository.updateNoticeRead(UpdateNoticeIsReadReq(articleId))
            }
        )
    }


}
