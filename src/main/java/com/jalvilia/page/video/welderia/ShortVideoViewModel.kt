/*
 * Holds the LiveData state for a short-drama player screen and fills it from network and
 * repository calls. Each public method runs its work in launch, and some pass a second block that
 * publishes null, sets an error state or clears the loading flag. The main path starts in
 * initData: it loads the drama detail, requests a feed list for it, and in that callback publishes
 * the detail and asks for the unlock state of the chosen episode. queryShortSeries,
 * checkShortSeriesIsvip and unlockShortSeries build the same UnlockShortSeriesReq and differ only
 * in its mode and in which LiveData gets the result.
 */
package com.jalvilia.page.video.welderia

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.me.MeRepository
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.util.PSShortUtil
import eventbus.EventChannel as EventBus
class ShortVideoViewModel : BaseRecyclerViewModel() {
    /**
     * Both repositories are created lazily, on first use by a method here.
     */
    private val meRepository by lazy { MeRepository() }
    internal val videoRepository by lazy { ShortVideoRepository() }

    val vmShortVideoPlay = MutableLiveData<DetailShortSeriesResp>()
    val vmUserInfo = MutableLiveData<UserInfo>()
    val vmQueryPlayletInfo = MutableLiveData<PlayletInfo>()
    val vmCheckPlayletInfoIsVip = MutableLiveData<PlayletInfo>()
    val vmUnlockPlayletInfo = MutableLiveData<PlayletInfo>()
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp>()
    /**
     * Nullable because the second block of randomPlaylet publishes null to it.
     */
    val vmNextShortVideoPlay = MutableLiveData<ShortVideoPlay?>()
    /**
     * Nullable because the second block of randomPlayletList sets it to null.
     */
    val vmRandomPlayletListResp = MutableLiveData<RandomPlayletListResp?>()

    /**
     * 添加追剧
     * @param playletId 短剧ID
     */
    fun addMyCollect(playletId: Long) {
        // The second block is empty, so a failed add is not reported to observers.
        launch({
            ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId))
        }, {
        })
    }

    /**
     *  查询剧集解锁状态
     */
    fun checkShortSeriesIsvip(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch({
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                UnlockShortSeriesReq.QUERYUNLOCK,
                "Pangel"
            )
            // The !! throws if the repository returns null. The response's episodesNo is replaced
            // by the caller's, so observers get the episode number that was asked for.
            val info: PlayletInfo = videoRepository.unlockShortSeries(unlockShortSeriesReq)!!
            info.episodesNo = playletInfo.episodesNo
            // Uses value rather than postValue. LiveData allows value to be set only on the main
            // thread.
            vmCheckPlayletInfoIsVip.value = info
        }, {
        })
    }

    /**
     * 添加播放记录
     */
    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        launch({
            asyncByDispatchers {
                requestEffectivelyWatchedRecord(playletId, playletEpisodesId)
            }.await()
        })
    }

    /**
     *  获取用户信息
     */
    fun getUserInfo(isUnlock: Boolean = true) {
        launch({
            val info = meRepository.getMyInfo(GetMyInfo(com.example.mvvm.utils.UserSession.getUserId()))
            // With isUnlock false the request is still made, but its result is dropped. The flag
            // is still passed to the error handler.
            if (isUnlock) {
                vmUserInfo.value = info
            }
        }, {
            onGetUserInfoError(it, isUnlock, this)
        })
    }

    /**
     * 获取短剧详情
     */
    fun initData(videoID: Long, playNo: Long = 0) {
        launch({
            // Loading is set before the request. Error is set if the episode list is empty or the
            // second block runs. If the detail comes back null, neither runs and no later state is
            // set here.
            setDataState(DataState.Loading)
            val detailShortSeriesReq = DetailShortSeriesReq(videoID)
            val detailShortSeriesResp: DetailShortSeriesResp? =
                videoRepository.detailShortSeries(detailShortSeriesReq)
            // Feed items are requested for this one thirdPlayletId from index 1, 10 at a time. The
            // detail is published only inside the callback, so observers get it after the feed
            // request answers.
            detailShortSeriesResp?.let { detailShortSeries ->
                PSShortUtil.requestFeedList(
                    thirdPlayletIds = mutableListOf(detailShortSeries.thirdPlayletId),
                    index = 1,
                    count = 10,
                    callback = {
                        vmShortVideoPlay.value = detailShortSeries
                        if (detailShortSeries.playletEpisodes.isNotEmpty()) {
                            // playNo is a zero-based index into playletEpisodes: 0 picks the first
                            // episode and 3 the fourth. It must be below the list size, or the
                            // lookup throws.
                            queryShortSeries(
                                detailShortSeries,
                                detailShortSeries.playletEpisodes[playNo.toInt()] as PlayletInfo
                            )
                        } else {
                            setDataState(DataState.Error)
                        }
                    }
                )
            }
        }, {
            setDataState(DataState.Error)
        })
    }

    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch({
            requestPlayLetZanLike(playletId, playletZan)
        }, {
        })
    }

    fun queryReadReward() {
        launch({
            // Reward query for the "playlet" type. postValue lets this publish from any thread.
            // The second block posts null, so a null value means no reward data.
            val queryReadRewardReq = QueryReadRewardReq("playlet")
            val queryReadRewardResp: QueryReadRewardResp? =
                ApiEngine.apiService.queryReadRewardReq(queryReadRewardReq).responseData as QueryReadRewardResp?
            vmQueryReadRewardResp.postValue(queryReadRewardResp)
        }, {
            vmQueryReadRewardResp.postValue(null)
        })
    }

    /**
     *  查询剧集解锁信息
     */
    fun queryShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch({
            // Shows the loading indicator through the event channel. Every path out of this method
            // posts false to hide it again.
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                UnlockShortSeriesReq.QUERYUNLOCK,
                "Pangel"
            )
            val info: PlayletInfo = videoRepository.unlockShortSeries(unlockShortSeriesReq)!!
            info.episodesNo = playletInfo.episodesNo
            vmQueryPlayletInfo.value = info
            // Paired with the true post above. The failure block posts it as well.
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        })
    }

    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch({
            requestRandomPlaylet(playletId, playletEpisodesId)
        }, {
            // Posting null tells observers the random next episode request failed.
            vmNextShortVideoPlay.postValue(null)
        })
    }

    fun randomPlayletList(playletId: Long) {
        launch({
            requestRandomPlayletList(playletId)
        }, {
            // Null here means the random list request failed. Unlike randomPlaylet, this sets the
            // value directly.
            vmRandomPlayletListResp.value = null
        })
    }

    /**
     *  删除追剧
     */
    fun removePlayletFavorites(playletId: Long) {
        launch({
            requestRemovePlayletFavorites(playletId)
        })
    }

    /**
     *  保存阅读记录
     */
    fun saveLastRead(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch({
            asyncByDispatchers {
                // The trailing () calls the lambda object at once. The ViewModel is passed in as
                // its first argument.
                SaveLastReadLambda(
                    this@ShortVideoViewModel,
                    detailShortSeriesResp,
                    playletInfo
                )()
            }.await()
        })
    }

    /**
     * 分辨率记录
     */
    fun saveWatchResolution(episodesQuality: String, playletId: Long, playletEpisodesId: Long) {
        launch({
            asyncByDispatchers {
                // Built and called in the same way, with only the quality string and the two ids.
                SaveWatchResolutionLambda(episodesQuality, playletId, playletEpisodesId)()
            }.await()
        })
    }

    /**
     * 解锁剧集，isAdVideo 为 true 时按广告解锁
     */
    fun unlockShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
        isAdVideo: Boolean
    ) {
        launch({
            // Same loading pairing as queryShortSeries: true before the request, false on success
            // and in the second block.
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                "Pangel"
            )
            val info: PlayletInfo = videoRepository.unlockShortSeries(unlockShortSeriesReq)!!
            info.episodesNo = playletInfo.episodesNo
            // Goes to vmUnlockPlayletInfo, so observers can tell an unlock result from a plain
            // state query.
            vmUnlockPlayletInfo.value = info
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        })
    }


}
