/*
 * Builds the data for a short-video home list and exposes it through LiveData for the screen to
 * observe. initData fetches a banner, a top-rated block, a new-series block and the first popular
 * page, and flattens them into one typed row list. loadMore appends later popular pages, and
 * getLastRead fetches the last-watched series on its own. pageIndex is shared by initData and
 * loadMore, so a refresh resets paging and each later load moves it forward by one page.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import app.database.ShortVideoRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.LastTimeShortSeriesReq
import com.jalvilia.net.request.NewShortSeriesReq
import com.jalvilia.net.request.PopularShortSeriesReq
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.task.net.FindBannerListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ShortVideoVM : BaseRecyclerViewModel() {
    /**
     * Holds the full row list from a refresh; it is replaced only when at least one section
     * produced rows.
     */
    val vmShortVideoList = MutableLiveData<List<ShortPageResp>>()
    /**
     * Holds only the rows of the newest popular page, not the whole list, so the observer has to
     * append them itself.
     */
    val vmloadMoreShortVideoList = MutableLiveData<List<ShortPageResp>>()
    /**
     * Holds null both when the request fails and when the response carries no data.
     */
    val vmLastReadResp = MutableLiveData<ShortVideoPlay?>()
    /**
     * Popular page number. initData resets it to 1, and loadMore changes it before its request and
     * undoes the change on failure.
     */
    private var pageIndex = 1

    fun getLastRead() {
        launch({
            vmLastReadResp.value = ApiEngine.apiService.lastTimeShortSeries(LastTimeShortSeriesReq()).responseData
        }, {
            vmLastReadResp.value = null
        })
    }

    /**
     * Builds the sections in a fixed order: banner, hot, new, then the popular header followed by
     * its rows.
     */
    fun initData() {
        launch({
            pageIndex = 1
            setDataState(DataState.Loading)
            val mutableListOf = mutableListOf<ShortPageResp>()

            // All four requests start together and are all awaited inside this scope before the
            // rows are assembled. Each one is wrapped in runCatching, so a failed request only
            // drops its own section and the error branch is not reached.
            coroutineScope {
                val bannerDeferred = async { runCatching { ApiEngine.apiService.findBannerList(FindBannerListRequest("playlet_banner")).responseData }.getOrNull() }
                val hotDeferred = async { runCatching { ApiEngine.apiService.getTopRatedShort(GetTopRatedShortReq()).responseData }.getOrNull() }
                val newDeferred = async { runCatching { ApiEngine.apiService.newShortSeries(NewShortSeriesReq()).responseData }.getOrNull() }
                val popularDeferred = async { runCatching { ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).responseData }.getOrNull() }

                val findBannerListResp = bannerDeferred.await()
                val hotRes = hotDeferred.await()
                val getNewRes = newDeferred.await()
                val getPopularRes = popularDeferred.await()

                // The banner row is skipped when the response, its item list or the list contents
                // are missing.
                findBannerListResp?.bannerItem?.takeIf { it.isNotEmpty() }?.let {
                    mutableListOf.add(ShortPageResp(ShortPageResp.BANANER, bannerList = it.toMutableList()))
                }

                // The hot row is added whenever the response is non-null, even if both of its
                // lists are empty.
                hotRes?.let { res ->
                    val coolDown = MMKVUtils.getInt("vote_short_cool_down", 120)
                    // Keep at most 3 voted series: unknown ones, or ones seen within the cool-down (minutes)
                    val filteredVoteList = withContext(Dispatchers.IO) {
                        // Runs on the IO dispatcher because each vote item needs a lookup in the
                        // local repository.
                        val list = mutableListOf<ShortVideoPlay>()
                        for (item in res.voteShortSeriesList ?: emptyList()) {
                            val bean = ShortVideoRepository.getInstance().findById(item.playletId)
                            if (bean != null) {
                                // A null update time counts as 0, so the elapsed time is the whole
                                // clock value and the item is dropped under any ordinary
                                // cool-down. Example: with the default 120, a series updated 90
                                // minutes ago is kept and one updated 150 minutes ago is not.
                                if (bean.playletId == item.playletId &&
                                    System.currentTimeMillis() - (bean.updateTime ?: 0) <= coolDown * 60 * 1000
                                ) {
                                    list.add(item)
                                }
                            } else {
                                list.add(item)
                            }
                            // The check comes after the add, so the list never holds more than 3
                            // items.
                            if (list.size >= 3) break
                        }
                        list
                    }

                    val mutableShortList = res.shortSeriesList?.toMutableList() ?: mutableListOf()
                    // Vote items go in at index 3, or at the end when the list is shorter.
                    // Example: 5 hot series plus 2 vote items gives 7 entries, and take(6) then
                    // drops the last hot series; 2 hot series plus 2 vote items gives 4 entries in
                    // that order.
                    mutableShortList.addAll(3.coerceAtMost(mutableShortList.size), filteredVoteList)
                    val resultList = mutableShortList.take(6).toMutableList()
                    mutableListOf.add(ShortPageResp(ShortPageResp.HOT_SHORT_LIST, hotShortList = resultList))
                }

                getNewRes?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let {
                    mutableListOf.add(ShortPageResp(ShortPageResp.NEW_SHORT_LIST, newShortList = it.toMutableList()))
                }

                // The popular section is a bare header row followed by one row per series, which
                // keeps the rows from loadMore in the same form.
                getPopularRes?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let { data ->
                    mutableListOf.add(ShortPageResp(ShortPageResp.POPULAR_SHORT_LIST))
                    data.forEach { bean ->
                        mutableListOf.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = bean))
                    }
                }
            }

            // The data state is set before the list is published, and an all-empty result shows
            // the empty state without touching the LiveData.
            if (mutableListOf.isNotEmpty()) {
                setDataState(DataState.ShowContent)
                vmShortVideoList.value = mutableListOf
            } else {
                setDataState(DataState.Empty)
            }
            return@launch
        }, { err ->
            setRefreshState(false)
            // The refresh indicator is turned off only here; the success path does not call
            // setRefreshState.
            setDataState(DataState.Error)
        })
    }

    /**
     * Builds the same sections as initData, but each async is awaited right away, so the requests
     * run one after another. Each is wrapped in its own try block.
     */
    fun initDataOld() {
        launch({
            pageIndex = 1

            setDataState(DataState.Loading)
            val mutableListOf = mutableListOf<ShortPageResp>()
            // Each section fails on its own without stopping the others
            //banner
            try {
                val findBannerListResp =
                    async { ApiEngine.apiService.findBannerList(FindBannerListRequest("playlet_banner")).responseData }
                val res = findBannerListResp.await()
                res?.bannerItem?.takeIf { it.isNotEmpty() }?.let {
                    mutableListOf.add(ShortPageResp(ShortPageResp.BANANER, bannerList = it.toMutableList()))
                }
            } catch (e: Exception) {
            }
            try {
                val hotRes = async { ApiEngine.apiService.getTopRatedShort(GetTopRatedShortReq()).responseData }
                val res = hotRes.await()
                if (res != null) {

                    val coolDown = MMKVUtils.getInt("vote_short_cool_down", 120)
                    val filteredVoteList = withContext(Dispatchers.IO) {
                        var couter = 0
                        val list = mutableListOf<ShortVideoPlay>()
                        for (item in res.voteShortSeriesList ?: emptyList()) {
                            if (couter >= 3) break
                            val bean = ShortVideoRepository.getInstance().findById(item.playletId)
                            if (bean == null) {
                                list.add(item)
                                couter++
                                continue
                            }
                            // Applies the same keep rule as initData in inverted form. A
                            // mismatched id, or an item older than the cool-down, is skipped
                            // without counting toward the 3.
                            if (bean.playletId != item.playletId || System.currentTimeMillis() - (bean.updateTime
                                    ?: 0) > coolDown * 60 * 1000
                            ) {
                                continue
                            }
                            list.add(item)
                            couter++
                        }
                        list
                    }

                    val mutableShortList = res.shortSeriesList?.toMutableList() ?: mutableListOf();

                    // Gives the same position as coerceAtMost in initData: index 3 when there are
                    // enough hot series, otherwise the end.
                    if (mutableShortList.size >= 3) {
                        mutableShortList.addAll(3, filteredVoteList)
                    } else {
                        mutableShortList.addAll(filteredVoteList)
                    }

                    val resultList = mutableShortList.take(6).toMutableList()

                    mutableListOf.add(
                        ShortPageResp(
                            ShortPageResp.HOT_SHORT_LIST,
                            hotShortList = resultList
                        )
                    )
                }
            } catch (e: Exception) {
            }
            //New
            try {
                val newSeriesRes =
                    async { ApiEngine.apiService.newShortSeries(NewShortSeriesReq()).responseData }
                val res = newSeriesRes.await()
                res?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let {
                    mutableListOf.add(ShortPageResp(ShortPageResp.NEW_SHORT_LIST, newShortList = it.toMutableList(), ))
                }
            } catch (e: Exception) {
            }
            try {
                val popularSeriesRes =
                    async { ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).responseData }
                val res = popularSeriesRes.await()
                res?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let { data ->
                    mutableListOf.add(ShortPageResp(ShortPageResp.POPULAR_SHORT_LIST))
                    data.forEach {
                        mutableListOf.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = it));
                    }
                }
            } catch (e: Exception) {
            }

            if (mutableListOf.isNotEmpty()) {
                setDataState(DataState.ShowContent)
                vmShortVideoList.value = mutableListOf
            } else {
                setDataState(DataState.Empty)
            }
            return@launch
        }, { err ->
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    /**
     * Fetches the next popular page. It must follow an initData call so that pageIndex starts from
     * the first page.
     */
    fun loadMore() {
        launch({
            // The increment happens before the request, so the failure branch has to decrement it
            // and a retry asks for the same page.
            pageIndex++
            val mutableListOf = mutableListOf<ShortPageResp>()
            val res = ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).responseData
            // A null response or an empty page leaves vmloadMoreShortVideoList unchanged, and the
            // empty list then gives a false load-more flag.
            res?.takeIf { it.shortSeriesList.isNotEmpty() }?.let { data ->
                data.shortSeriesList.forEach { bean ->
                    mutableListOf.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = bean))
                }
                // The flag passed below is true only when this page produced ten or more rows; on
                // failure it is set to true so loading can be tried again.
                vmloadMoreShortVideoList.value = mutableListOf
            }
            // Loading more status
            setLoadMoreStatus(mutableListOf.size >= 10)
        }, {
            // Step the page back on failure
            pageIndex--

            // Loading more status
            setLoadMoreStatus(true)
        })
    }
}
