/*
 * Loads one task's card records, either received or given, into LiveData for a paged list.
 * initData starts again from page 1 with endTime 0, and loadMore appends the next page. Both send
 * back the endTime from the previous response and allow further loading only after a full page.
 * recordType picks the endpoint, and each outcome also sets the base class's data, refresh and
 * load-more states.
 */
package com.jalvilia.page.wordCollectTask.record

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.WordCard

class CardRecordViewModel : BaseRecyclerViewModel() {

    private val cardRecordRepository by lazy {
        CardRecordRepository()
    }

    /**
     * Page length and load-more threshold: 100 returned cards enable load more, while 99 disable
     * it.
     */
    private var pageSize: Int = 100
    private var pageIndex: Int = 1
    /**
     * Paging cursor sent with each request and replaced by each successful response's endTime.
     */
    private var endTime: Long = 0

    /**
     * The accumulated cards; loadMore appends to this same list in place.
     */
    val vmCardList = MutableLiveData<MutableList<WordCard>>()
    val vmQueryTaskCardRecordReceivedResp = MutableLiveData<QueryTaskCardRecordReceivedResp>()

    fun initData(recordType: Int, taskId: String) {
        // Resetting pageIndex and endTime makes every call a fresh first-page load, whatever
        // paging came before.
        pageIndex = 1
        endTime = 0
        when (recordType) {
            TYPE_FROM -> {
                // On failure only the refresh indicator is cleared and the error state shown; the
                // paging variables keep their reset values.
                launch(block = {
                    val cardReceivedResp =
                        cardRecordRepository.queryTaskCardRecordReceive(
                            QueryTaskCardRecordReceivedReq(
                                pageIndex,
                                pageSize,
                                endTime,
                                taskId
                            )
                        )
                    if (cardReceivedResp.cardList.isEmpty()) {
                        // An empty first page leaves vmCardList and the response LiveData holding
                        // their earlier values.
                        setDataState(DataState.Empty)
                    } else {
                        // Copying into a new list means later appends in loadMore grow this list,
                        // not the response's cardList.
                        val list = arrayListOf<WordCard>()
                        list.addAll(cardReceivedResp.cardList)
                        vmCardList.value = list
                        setDataState(DataState.ShowContent)
                        vmQueryTaskCardRecordReceivedResp.value = cardReceivedResp
                    }
                    endTime = cardReceivedResp.endTime
                    setLoadMoreStatus(cardReceivedResp.cardList.size >= pageSize)
                    setRefreshState(false)
                }, error = { e ->
                    setRefreshState(false)
                    setDataState(DataState.Error)
                })
            }

            TYPE_SEND -> {
                // Same flow as the receive branch, but against the give endpoint with a
                // QueryTaskCardRecordGiveReq.
                launch(block = {
                    val cardReceivedResp =
                        cardRecordRepository.queryTaskCardRecordGive(
                            QueryTaskCardRecordGiveReq(
                                pageIndex,
                                pageSize,
                                endTime,
                                taskId
                            )
                        )
                    if (cardReceivedResp.cardList.isEmpty()) {
                        setDataState(DataState.Empty)
                    } else {
                        val list = arrayListOf<WordCard>()
                        list.addAll(cardReceivedResp.cardList)
                        vmCardList.value = list
                        vmQueryTaskCardRecordReceivedResp.value = cardReceivedResp
                        setDataState(DataState.ShowContent)
                    }
                    endTime = cardReceivedResp.endTime
                    setLoadMoreStatus(cardReceivedResp.cardList.size >= pageSize)
                    setRefreshState(false)
                }, error = { e ->
                    setRefreshState(false)
                    setDataState(DataState.Error)
                })
            }
        }

    }

    fun loadMore(recordType: Int, taskId: String) {
        // Advanced before the request so it asks for the next page, for example 2 right after
        // initData. The error handler decrements it, so a retry requests the same page again.
        pageIndex++
        setDataState(DataState.Loading)
        when (recordType) {
            TYPE_FROM -> {
                // On failure, pageIndex is restored and load more re-enabled, while endTime and
                // the list stay unchanged.
                launch(block = {
                    val cardReceivedResp =
                        cardRecordRepository.queryTaskCardRecordReceive(
                            QueryTaskCardRecordReceivedReq(
                                pageIndex,
                                pageSize,
                                endTime,
                                taskId
                            )
                        )
                    vmCardList.value = vmCardList.value.apply {
                        // apply returns the same list after appending, and assigning it back
                        // notifies observers. If value is null, nothing is appended and it stays
                        // null.
                        this?.addAll(cardReceivedResp.cardList)
                    }
                    endTime = cardReceivedResp.endTime
                    setLoadMoreStatus(cardReceivedResp.cardList.size >= pageSize)
                    setRefreshState(false)
                    setDataState(DataState.ShowContent)
                }, error = {
                    pageIndex--
                    setDataState(DataState.ShowContent)
                    setLoadMoreStatus(true)
                })
            }

            TYPE_SEND -> {
                launch(block = {
                    val cardReceivedResp =
                        cardRecordRepository.queryTaskCardRecordGive(
                            QueryTaskCardRecordGiveReq(
                                pageIndex,
                                pageSize,
                                endTime,
                                taskId
                            )
                        )
                    vmCardList.value = vmCardList.value.apply {
                        this?.addAll(cardReceivedResp.cardList)
                    }
                    endTime = cardReceivedResp.endTime
                    setLoadMoreStatus(cardReceivedResp.cardList.size >= pageSize)
                    setRefreshState(false)
                    setDataState(DataState.ShowContent)
                }, error = {
                    pageIndex--
                    setDataState(DataState.ShowContent)
                    setLoadMoreStatus(true)
                })
            }
        }
    }

    companion object {
        /**
         * recordType values: TYPE_FROM queries received cards and TYPE_SEND queries given cards.
         * Any other value sends no request.
         */
        const val TYPE_FROM = 0
        const val TYPE_SEND = 1
    }

}
