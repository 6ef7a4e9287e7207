/*
 * Keeps a paged list of favorite short videos in vmNovelList for the screen to observe. initData
 * resets pageIndex to 1 and replaces the list with the first page. loadMore advances pageIndex and
 * appends the next page, so it relies on pageIndex matching what is shown. Each load reports its
 * progress through the base class state setters.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoPlay

class VideoFollowViewModel : BaseRecyclerViewModel() {


    private val bookRackRepository by lazy {
        VideoFollowRepository()
    }
    val vmNovelList = MutableLiveData<List<ShortVideoPlay>>()

    /**
     * The page number is 1-based. The request carries only this number.
     */
    private var pageIndex = 1

    /**
     * This value is never sent in the request; it only decides whether another page is expected.
     */
    private val pageSize = 10

    fun initData() {
        pageIndex = 1

        launch(block = {
            setDataState(DataState.Loading)
            val getBookRack = GetPlayletFavoritesRackReq(pageIndex)
            val response = bookRackRepository.getPlayletFavorites(getBookRack)
            setRefreshState(false)
            response?.let {
                // Building a new list replaces any pages loaded earlier, so a refresh starts over.
                val novelList: MutableList<ShortVideoPlay> = ArrayList()
                novelList.addAll(response.shortSeriesList)
                vmNovelList.value = novelList

            }
            setDataState(DataState.ShowContent)
            setLoadMoreStatus(response.shortSeriesList.size >= pageSize)

        }, error = { e ->
            setDataState(DataState.Error)
            setRefreshState(false)

        })
    }


    fun loadMore() {
        pageIndex++
        launch(block = {
            loadMoreStart()
            val getBookRack = GetPlayletFavoritesRackReq(pageIndex)
            val response = bookRackRepository.getPlayletFavorites(getBookRack)

            val novelList = vmNovelList.value as MutableList<ShortVideoPlay>?
                ?: ArrayList()
            novelList.addAll(response.shortSeriesList)
            vmNovelList.value = novelList

            setLoadMoreStatus(response.shortSeriesList.size >= pageSize)
        }, error = { e ->
            pageIndex--
            loadMoreStatus.value = LoadMoreStatus.Fail

        })

    }

    fun removePlayletFavorites(playletId:Long) {
        launch({
            val voucherRequest = RemovePlayletFavoritesReq(playletId)
            // The reply is ignored, and vmNovelList is not changed here.
            bookRackRepository.removePlayletFavorites(voucherRequest)
        })
    }


}
