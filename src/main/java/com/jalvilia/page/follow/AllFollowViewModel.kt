/*
 * Backs a follow screen that merges the user's followed short series and novel bookshelf into one
 * list, and loads novel details or reading progress when asked. initData fetches both sources,
 * tags each non-empty group with a FollowBean header, and publishes the result to vmDateList.
 * getNovelInfo stores downloaded chapters locally, so that a later network failure can fall back
 * to the saved novel and chapters. Each source's failure becomes null, so one failing request
 * still leaves the other's items shown.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import app.database.ChapterRepository
import app.database.NovelRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.util.CollectionUtils2
import com.jalvilia.util.MemoryCache

class AllFollowViewModel : BaseRecyclerViewModel() {

    private val splashRepository by lazy {
        SplashRepository()
    }

    private val videoFollowRepository by lazy {
        VideoFollowRepository()
    }

    private val bookRackRepository by lazy {
        BookRackRepository()
    }

    private val novelDetailRepository by lazy {
        NovelDetailRepository()
    }

    //视频追剧和小说书架合并的数据
    val vmDateList = MutableLiveData<List<Any>>()

    var vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmReadingNovelBean = MutableLiveData<NovelBean>()
    var vmReadingChapterBean = MutableLiveData<ChapterBean>()

    /**
     * Both list requests send this page number with pageSize; initData resets it to 1 before every
     * load.
     */
    private var pageIndex = 1
    private val pageSize = 6

    fun doReading(novelId: String) {
        launchWithLoading({
            // A null result leaves vmReadingChapterBean unchanged, and failures are ignored
            // because the error handler is empty.
            novelDetailRepository.doReading(DoReadingReq(novelId, ""))?.let {
                vmReadingChapterBean.value = it
            }
        }, {
        })

    }

    fun getNovelInfo(novelId: String) {
        launchWithLoading({
            splashRepository.getNovelDetailInfoReq(
                GetNovelDetailInfoReq(
                    null,
                    novelId,
                    1,
                    null
                )
            )
                ?.let {
                    vmNovelDetailInfoResp.value = it
                    // Saving the chapters here is what lets the offline branch below find them on
                    // a later failed request.
                    ChapterRepository.getInstance().saveChapters(it.novelInfo.novelId, it.chapterList)
                }
        }, {
            // 网络失败时使用本地保存的小说和章节
            val localNovel = NovelRepository.getInstance().findById(novelId.toLong()) ?: return@launchWithLoading
            val localChapters = ChapterRepository.getInstance().listByNovelId(localNovel.novelId)
            // Without chapters there is nothing to read, so nothing is published.
            if (CollectionUtils2.isEmpty(localChapters)) return@launchWithLoading
            // The chapters are cached before vmReadingNovelBean is set, so an observer reacting to
            // the novel can already read them from MemoryCache.
            MemoryCache.getInstance().put("chapterBeans", localChapters)
            vmReadingNovelBean.value = localNovel
        })
    }

    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            // Each await comes before the next async starts, so the series request finishes before
            // the bookshelf request begins.
            val playletDeferred = async {
                try {
                    videoFollowRepository.getPlayletFavorites(
                        GetPlayletFavoritesRackReq(
                            pageIndex,
                            pageSize
                        )
                    )
                } catch (_: Exception) {
                    null
                }
            }
            val resp = playletDeferred.await()
            val novelDeferred = async {
                try {
                    bookRackRepository.getBookRack(com.jalvilia.net.request.GetBookRack(pageIndex, pageSize))
                } catch (_: Exception) {
                    null
                }
            }
            val bookrackList = novelDeferred.await()
            setRefreshState(false)

            val list = mutableListOf<Any>()
            // Header type 1 marks series items and type 2 marks novels. For example, 2 series and
            // 0 novels give [FollowBean(1), s1, s2].
            if (resp != null && resp.shortSeriesList.size > 0) {
                list.add(FollowBean(1))
                list.addAll(resp.shortSeriesList)
            }
            if (bookrackList != null && bookrackList.isNotEmpty()) {
                list.add(FollowBean(2))
                list.addAll(bookrackList)
            }
            // When both sources are empty or failed, a single NovelBean with novelId -1 stands in
            // for the empty state.
            if (list.isEmpty()) {
                val dataBean = NovelBean()
                dataBean.novelId = -1
                list.add(dataBean)
            }
            vmDateList.value = list
            setDataState(DataState.ShowContent)
        }, {
            // This branch runs only for errors outside the two guarded requests, since those
            // already turn failures into null.
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    /**
     * 根据播放列表id取消收藏播放列表
     * 
     * @param playletId 播放列表id
     */
    fun removePlayletFavorites(playletId: Long) {
        // This runs with no error handler, and vmDateList is not reloaded afterwards.
        launch({
            videoFollowRepository.removePlayletFavorites(RemovePlayletFavoritesReq(playletId = playletId))
        })
    }

}
