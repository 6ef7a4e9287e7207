/*
 * Drives the recommend page. initData loads the whole page into vmRecommendPageResp,
 * reloadGoodList fetches only the goodList section again, and loadMore fetches more guess-you-like
 * pages of 6. All three go through getRecommendList with different RecommendReq arguments.
 * initData resets guessPageIndex to 2 and loadMore advances it.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.page.bookCity.BookCityRepository

class RecommendVM : BaseRecyclerViewModel() {

    private val bookCityRepository: BookCityRepository by lazy { BookCityRepository() }

    val vmRecommendPageResp = MutableLiveData<RecommendPageResp>()
    val vmGoodList = MutableLiveData<List<NovelBean>>()
    /** One more page of guess-you-like books, appended by the page. */
    val vmGuessLikeResp = MutableLiveData<List<NovelBean>>()
    val vmGetHomePageTaskListResp = MutableLiveData<GetHomePageTaskListResp>()

    /** Next guess-you-like page to ask for; the whole page brought page 1. */
    private var guessPageIndex = 2

    /** The whole page: banners, sections and the first guess-you-like books. */
    fun initData() {
        guessPageIndex = 2
        launch({
            val resp = bookCityRepository.getRecommendList(RecommendReq())
            setRefreshState(true)
            // A null response shows the empty state rather than an error; only a thrown error
            // reaches DataState.Error.
            setDataState(if (resp == null) DataState.Empty else DataState.ShowContent)
            vmRecommendPageResp.value = resp
        }, { setDataState(DataState.Error) })
    }

    /** The editors' choice again (6 books), for its refresh button. */
    fun reloadGoodList() {
        launch({
            vmGoodList.value = bookCityRepository.getRecommendList(RecommendReq("goodList", "1", "6"))?.goodList
        })
    }

    fun loadMore() {
        launch({
            val list = bookCityRepository.getRecommendList(RecommendReq("guessLikeList", guessPageIndex.toString(), "6"))?.guessLikeList.orEmpty()
            // The index moves on only after a request that did not throw, so a failure retries the
            // same page. An empty page still advances it and turns load-more off.
            guessPageIndex++
            setLoadMoreStatus(list.isNotEmpty())
            vmGuessLikeResp.value = list
        })
    }

    fun getHomePageTaskList() {
        launch({
            vmGetHomePageTaskListResp.value = bookCityRepository.getHomePageTaskList(GetHomePageTaskListReq())
        })
    }
}
