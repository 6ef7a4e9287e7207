/*
 * Pages the server ranking for catalog "-2" and accumulates it in vmRankList. initData restarts at
 * page 1 and also fetches the drama strip, while loadMore requests the next page and appends it.
 */
package com.jalvilia.page.rank

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.bookCity.BookCityRepository

class RankVM : BaseRecyclerViewModel() {

    private val bookCityRepository: BookCityRepository by lazy { BookCityRepository() }
    private var pageIndex = 1

    /** The whole ranked list loaded so far (page 1 first), in the server's order. */
    val vmRankList = MutableLiveData<List<NovelBean>>()
    val vmShortList = MutableLiveData<List<ShortVideoPlay>>()

    fun initData() {
        pageIndex = 1
        launch({
            // A null reply or list becomes empty, which shows the Empty state and turns load-more
            // off.
            val list = bookCityRepository.getBookTypeTopList(GetBookTypeTopListReq(RANK_CATALOG_ID, pageIndex))?.recentlyList.orEmpty()
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            // Load-more stays on only after a full page: 10 items keep it on, while 9 end paging.
            setLoadMoreStatus(list.size >= PAGE_SIZE)
            vmRankList.value = list
            vmShortList.value = bookCityRepository.getTopRatedShort(GetTopRatedShortReq())?.shortSeriesList.orEmpty()
        }, { setDataState(DataState.Error) })
    }

    fun loadMore() {
        launch({
            val list = bookCityRepository.getBookTypeTopList(GetBookTypeTopListReq(RANK_CATALOG_ID, pageIndex + 1))?.recentlyList.orEmpty()
            // This is raised only after the request returns, so a request that throws leaves it
            // unchanged and the next load-more asks for the same page.
            pageIndex++
            setLoadMoreStatus(list.size >= PAGE_SIZE)
            vmRankList.value = vmRankList.value.orEmpty() + list
        })
    }

    companion object {
        /** The catalog id of the rank tab in the book city's catalog list. */
        const val RANK_CATALOG_ID = "-2"
        const val PAGE_SIZE = 10
    }
}
