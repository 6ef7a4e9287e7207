/*
 * Loads data for the "me" page (version check, menu, notices, user profile and reward status)
 * through three repositories, and posts each result into its own LiveData for the page to observe.
 * Each public method starts one request through the base class's launch, passing a success block
 * and, for four of the six, a failure block. Success blocks set the shared data state to
 * ShowContent. Only getMenuBeans also sets Loading and Error, and only the menu and profile loads
 * clear the refresh state.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetMyInfo
import com.example.mvvm.utils.UserSession
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.splash.SplashRepository

class MeVM : BaseRecyclerViewModel() {

    /**
     * Each repository is built lazily on first use, so a method that never runs never creates its
     * repository.
     */
    private val meRepository: MeRepository by lazy { MeRepository() }
    private val splashRepository: SplashRepository by lazy { SplashRepository() }
    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * Receives a new ArrayList copied from the response on each menu load.
     */
    val vmMenuBeans: MutableLiveData<List<GetMyPageMenuItemBean>> = MutableLiveData()
    val vmNoticeList: MutableLiveData<List<NoticePageListRes>> = MutableLiveData()
    val vmUserInfo: MutableLiveData<UserInfo> = MutableLiveData()
    val vmVersionInfo: MutableLiveData<CheckVersionRes> = MutableLiveData()
    val vmGetUserIsRewardWaitReceiveResp: MutableLiveData<GetUserIsRewardWaitReceiveResp> = MutableLiveData()

    fun checkVersion() {
        launch({
            // A null response leaves both the data state and vmVersionInfo unchanged.
            meRepository.checkVersion(CheckVersionReq())?.let {
                setDataState(DataState.ShowContent)
                vmVersionInfo.value = it
            }
        })
    }

    fun getMenuBeans() {
        launch({
            // Loading is set inside the launched block, before the request. A null list then gives
            // Error, and an empty list gives ShowContent with an empty menu.
            setDataState(DataState.Loading)
            val beans = meRepository.getMenuBeans(GetMyPageMenuReq(UserSession.getUserId(), "1"))
            beans?.let {
                setDataState(DataState.ShowContent)
                setLoadMoreStatus(false)
                val list = ArrayList<GetMyPageMenuItemBean>()
                list.addAll(it)
                vmMenuBeans.value = list
            } ?: setDataState(DataState.Error)
            // This runs even when the repository returns null, so the refresh indicator clears
            // and the data state moves to Error.
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun getNoticePage() {
        launch({
            meRepository.getNoticePageList(NoticePageListReq())?.let {
                setDataState(DataState.ShowContent)
                val arrayList = ArrayList<NoticePageListRes>()
                arrayList.addAll(it)
                vmNoticeList.value = arrayList
            }
        })
    }

    fun getUserInfo() {
        launch({
            // This result is posted without a null check, so ShowContent is set and vmUserInfo is
            // assigned whatever the repository returns.
            val userInfo = meRepository.getMyInfo(GetMyInfo(UserSession.getUserId()))
            setDataState(DataState.ShowContent)
            vmUserInfo.value = userInfo
            setRefreshState(false)

        }, {
            // On failure only the refresh state is cleared, and vmUserInfo keeps its previous
            // value.
            setRefreshState(false)
        })
    }

    fun getUserIsRewardWaitReceive(position : String) {
        launch({
            val resp = homeRepository.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position = position))
            setDataState(DataState.ShowContent)
            vmGetUserIsRewardWaitReceiveResp.value = resp
        }, {
            // Observers receive null when the request fails, which sets a failure apart from a run
            // where no value is posted.
            vmGetUserIsRewardWaitReceiveResp.value = null
        })
    }




    fun getWapPageMenu() {
        launch({
            // The response is not stored in any LiveData. Only a failure is acted on, through the
            // base class's onError.
            splashRepository.getWapPageMenu(GetWapPageMenu(recordType = "2"))
        }, {
            super.onError()
        })

    }
}
