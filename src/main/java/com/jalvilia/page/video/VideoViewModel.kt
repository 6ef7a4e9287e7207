/*
 * Backs the short-video player screen: it loads series details, user info, unlock status, vote
 * popups and reading rewards, and publishes each result to its own MutableLiveData for the screen
 * to observe. Every operation goes through the base class's launch, which takes a success block
 * and usually an error block. Several error blocks post null, so observers can read null as
 * failure. Other calls take a DetailShortSeriesResp, such as the one initData publishes, along
 * with a PlayletInfo episode from it.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.VotePopupInfoReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.page.me.MeRepository
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import eventbus.EventChannel
import kotlinx.coroutines.delay

class VideoViewModel : BaseRecyclerViewModel() {
    private val meRepository by lazy { MeRepository() }
    internal val videoRepository by lazy { VideoRepository() }

    /**
     * Declared var, so the LiveData instance itself can be replaced; observers attached to an old
     * instance would then stop getting updates.
     */
    var vmDetailShortSeriesResp = MutableLiveData<DetailShortSeriesResp>()
    val vmUserInfo = MutableLiveData<UserInfo>()
    val vmQueryPlayletInfo = MutableLiveData<PlayletInfo>()
    val vmCheckPlayletInfoIsVip = MutableLiveData<PlayletInfo>()
    val vmUnlockPlayletInfo = MutableLiveData<PlayletInfo>()
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp>()
    val vmNextShortVideoPlay = MutableLiveData<ShortVideoPlay>()
    val vmRandomPlayletListResp = MutableLiveData<RandomPlayletListResp>()
    val vmVotePopupInfoResp = MutableLiveData<VotePopupInfoResp>()
    val vmNextVotePopupInfoResp = MutableLiveData<VotePopupInfoResp>()


    /**
     * With isUnlock false the profile is still fetched but not published, and the same flag goes
     * to the error handler so it can tell the two uses apart.
     */
    fun getUserInfo(isUnlock: Boolean = true) {
        launch(
            {
                val userInfo = meRepository.getMyInfo(GetMyInfo(AppUtils.getUserId()))
                if (isUnlock) {
                    vmUserInfo.value = userInfo
                }
            },
            { handleGetUserInfoError(isUnlock, it) },
        )
    }

    fun addMyCollect(playletId: Long) {
        launch(
            { AddMyCollectRequest(playletId) },
            { handleAddMyCollectError(it) }
        )
    }

    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch(
            { PlayLetZanLikeRequest(playletId, playletZan) },
            { handlePlayLetZanLikeError(it) }
        )
    }

    /**
     * Asks the server for the episode's unlock status in QUERYUNLOCK mode and shows the loading
     * indicator for the duration of the call.
     */
    fun queryShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch(
            {
                EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                val resp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "fameink"
                    )
                )
                // The episode number from the caller's playletInfo is copied onto the response so
                // observers know which episode it describes; a null response throws here, so the
                // success path never publishes null.
                resp!!.episodesNo = playletInfo.episodesNo
                vmQueryPlayletInfo.value = resp
                // Reached only when the request succeeds; if anything above throws, the
                // loading-off event is not posted from this block.
                EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            { handleQueryShortSeriesError(it) }
        )
    }

    /**
     * Sends the same QUERYUNLOCK request as queryShortSeries but with no loading events, and
     * publishes to vmCheckPlayletInfoIsVip so observers can tell this silent check from the
     * visible query.
     */
    fun checkShortSeriesIsvip(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch(
            {
                val resp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "fameink"
                    )
                )
                resp!!.episodesNo = playletInfo.episodesNo
                vmCheckPlayletInfoIsVip.value = resp
            },
            { handleCheckShortSeriesIsvipError(it) }
        )
    }

    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch(
            { randomPlayletRequest(playletId, playletEpisodesId) },
            {
                // Null signals to observers that no next video could be fetched.
                vmNextShortVideoPlay.postValue(null)
            }
        )
    }

    fun randomPlayletList(playletId: Long) {
        launch(
            { loadRandomPlaylet(playletId, this) },
            {
                vmRandomPlayletListResp.value = null
            }
        )
    }

    fun unlockShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
        isAdVideo: Boolean
    ) {
        launch(
            {
                delay(100)
                EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                // The unlock mode depends on how the user paid: ADVIDEO after an ad video,
                // otherwise ADVIDEONO.
                val resp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                        "fameink"
                    )
                )
                resp!!.episodesNo = playletInfo.episodesNo
                vmUnlockPlayletInfo.value = resp
                EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            { onUnlockShortSeriesError(it) }
        )
    }

    fun queryReadReward() {
        launch(
            {
                // Requests the reward state for the "playlet" content type; postValue is used on
                // both paths.
                val resp =
                    ApiEngine.apiService.queryReadRewardReq(QueryReadRewardReq("playlet"))
                val readRewardResp = resp.responseData
                vmQueryReadRewardResp.postValue(readRewardResp)
            },
            {
                vmQueryReadRewardResp.postValue(null)
            }
        )
    }

    /**
     * No error block is given, so failures fall to launch's default handling.
     */
    fun removePlayletFavorites(playletId: Long) {
        launch(
            { removePlayletFavoritesRequest(playletId) }
        )
    }

    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        launch({
            // The request runs in a separate async block, and awaiting it lets any failure rethrow
            // inside launch.
            asyncByDispatchers {
                effectivelyWatchedRecordRequest(playletId, playletEpisodesId)
            }.await()
        })
    }

    fun saveLastRead(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        launch({
            asyncByDispatchers {
                // this@VideoViewModel is passed explicitly, and the three-argument call resolves
                // to another saveLastRead, not to this two-argument method.
                saveLastRead(this@VideoViewModel, detailShortSeriesResp, playletInfo)
            }.await()
        })
    }

    fun saveWatchResolution(episodesQuality: String,playletId:Long,playletEpisodesId:Long) {
        launch({
            asyncByDispatchers {
                saveWatchResolutionRequest(episodesQuality, playletId, playletEpisodesId)
            }.await()
        })
    }

    fun votePopupInfo(detailShortSeriesResp: DetailShortSeriesResp,playletInfo: PlayletInfo,isLoadNext:Boolean=false){
        // Users with no user id skip the request entirely, so neither popup LiveData changes.
        if(AppUtils.getUserId().isNullOrEmpty()){return}
        launch(
            {
                val votePopupInfoResp = videoRepository.votePopupInfo(
                    VotePopupInfoReq(
                        playletInfo.playletId,
                        playletInfo.playletEpisodesId
                    )
                )
                // Preloading the next episode's popup goes to a separate LiveData so it doesn't
                // overwrite the popup for the current episode.
                if(isLoadNext){
                    vmNextVotePopupInfoResp.value = votePopupInfoResp
                }else{
                    vmVotePopupInfoResp.value = votePopupInfoResp
                }
            }, { onVotePopupInfoError(it) })
    }

    /**
     * playNo is a 1-based episode number, and 0 means no requested episode.
     */
    fun initData(playletId: Long, playNo: Long = 0) {
        launch(
            {
                setDataState(DataState.Loading)
                val detailShortSeries = videoRepository.detailShortSeries(
                    DetailShortSeriesReq(playletId)
                )
                // If the repository returns null, nothing is published and the data state stays
                // Loading.
                detailShortSeries?.let {
                    // Example: with playNo 3 and a list of 10 episodes, playback starts at episode
                    // 3 using the id of list[2]; playNo 0 or 11 keeps the last-read episode from
                    // the server.
                    if (playNo > 0 && playNo <= detailShortSeries.list.size) {
                        // start playback at the requested episode
                        detailShortSeries.lastReadEpisodesNo = playNo.toInt()
                        detailShortSeries.lastReadPlayletEpisodesId =
                            detailShortSeries.list[(playNo - 1).toInt()].playletEpisodesId

                    }
                    vmDetailShortSeriesResp.value = it
                    setDataState(DataState.ShowContent)
                }
            },
            {
                setDataState(DataState.Error)
            }
        )
    }
}
