/*
 * Backs a paged message list. initNoticeList loads the first page, sets the screen state and
 * replaces vmMessageList, while getNoticeList appends later pages to it, so initNoticeList must
 * run first. One call asks the repository to empty messages and then shows the empty state;
 * another marks one article read. A page shorter than pageSize sets LoadMoreStatus.End.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.response.MessageListResponse

class MessageViewModel : BaseRecyclerViewModel() {

    private val messageRepository: MessageAndNoticeRepository by lazy { MessageAndNoticeRepository() }

    val vmMessageList = MutableLiveData<MutableList<MessageListResponse>>()

    fun emptyAllMessage() {

        launch({
            messageRepository.emptyMessage(EmptyMessageReq())
            // The empty state is set only after the repository call returns, and launch gets no
            // failure block here.
            setDataState(DataState.Empty)
        })
    }

    fun getNoticeList(pageStart: Int, pageSize: Int = 10) {

        launch({

            val result = messageRepository.getMessageList(
                MessageListReq(
                    pagesize = pageSize.toString(),
                    pagestart = pageStart.toString()
                )
            )
            setLoadMoreStatus(true)

            if (!result.isNullOrEmpty()) {
                // Appends into the list that initNoticeList created; if no list exists yet, value
                // is null and the page is not kept. postValue then republishes the same list
                // instance so observers refresh.
                vmMessageList.value?.addAll(result)
                vmMessageList.postValue(vmMessageList.value)
                // For example, with pageSize 10 a page of 7 results means no further page, so
                // loading more stops.
                if (result.size < pageSize) loadMoreStatus.value = LoadMoreStatus.End

            }
        }, {
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun initNoticeList(pageStart: Int = 0, pageSize: Int = 10) {

        launch({
            setDataState(DataState.Loading)
            val result = messageRepository.getMessageList(
                MessageListReq(
                    pagesize = pageSize.toString(),
                    pagestart = pageStart.toString()
                )
            )

            setRefreshState(false)
            // Only a non-null empty list counts as "no messages"; a null result still shows content
            if (result != null && result.isEmpty()) {
                setDataState(DataState.Empty)
                return@launch
            }
            setDataState(DataState.ShowContent)
            if (!result.isNullOrEmpty()) {
                // Replaces rather than appends, so a refresh starts the list over from this page.
                vmMessageList.value = result.toMutableList()
                if (result.size < pageSize) loadMoreStatus.value = LoadMoreStatus.End
            }
        }, {
            setDataState(DataState.Error)
            // The refresh state is cleared on failure as well as on success.
            setRefreshState(false)
        })
    }

    fun updateMessageIsRead(articleId: String) {

        launch({
            messageRepository.updateMessageRead(UpdateMessageReadReq(articleId))
        })
    }
}
