/*
 * Exposes home-screen data as LiveData fields that views observe. Each public method passes a
 * block to the inherited launch, and that block calls either BookCityRepository or ApiService and
 * assigns the result to one field. Repository calls assign their result directly, while ApiService
 * calls assign the responseData of the returned response. No method depends on another having run
 * first.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.ApiService
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.QueryBubbleReq

class BookCityViewModel : BaseViewModel() {

    /**
     * Resolved on first .value access, so ApiEngine.apiService is read only when a method first
     * calls the service.
     */
    val apiService: Lazy<ApiService> = lazy { ApiEngine.apiService }

    /**
     * Created on first use, then shared by every repository-backed method.
     */
    val bookRepository: Lazy<BookCityRepository> = lazy { BookCityRepository() }

    val vmCatalogList: MutableLiveData<List<GetNovelCatalogListResp>> = MutableLiveData()

    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp>()

    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp>()

    // 最后阅读的书籍
    val vmLastReadResp = MutableLiveData<GetLastReadResp>()

    val getAppTaskStateResponse = MutableLiveData<GetAppTaskStateResponse>()

    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()

    val vmGetUserIsRewardWaitReceiveResp = MutableLiveData<GetUserIsRewardWaitReceiveResp>()

    val vmQueryBubbleResp = MutableLiveData<QueryBubbleResp>()

    fun getNovelCatalogList() {
        launch({ vmCatalogList.value = bookRepository.value.getNovelCatalogList(GetNovelCatalogListReq()) })
    }

    fun getNovelCatalogListByNet() {
        // Writes the same vmCatalogList as getNovelCatalogList, so whichever block assigns last
        // decides what observers see.
        launch({ vmCatalogList.value = bookRepository.value.getNovelCatalogListByNet(GetNovelCatalogListReq()) })
    }

    fun getHomePageFloatInfo() {
        launch({ vmHomePageFloatInfoResp.value = bookRepository.value.getHomePageFloatInfo(GetHomePageFloatInfoReq()) })
    }

    fun getUserFirstInfo() {
        launch({ vmUserFirstTaskInfoResp.value = apiService.value.getUserFirstTaskInfo(GetUserFirstTaskInfoReq()).responseData })
    }

    fun getLastRead() {
        // The second block passed to launch sets vmLastReadResp to null, so observers get null
        // rather than keeping an earlier book when that block runs.
        launch({ vmLastReadResp.value = bookRepository.value.getLastRead(GetLastReadReq()) }, { vmLastReadResp.value = null })
    }

    fun getAppTaskState() {
        // Only a non-null result is posted, so a null result leaves getAppTaskStateResponse at its
        // previous value.
        launch({ bookRepository.value.getAppTaskState(GetAppTaskStateReq(com.example.mvvm.utils.UserSession.getUserId()))?.let { getAppTaskStateResponse.value = it } })
    }

    fun doContinueReading(novelId: String) {
        // Returns nothing to the caller, so the detail for novelId is read by observing
        // vmNovelDetailInfoResp.
        launch({ vmNovelDetailInfoResp.value = apiService.value.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId)).responseData })
    }

    fun getUserIsRewardWaitReceive(position: String) {
        // position is passed unchanged into the request.
        launch({ vmGetUserIsRewardWaitReceiveResp.value = apiService.value.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position)).responseData })
    }

    fun queryBubble() {
        launch({ vmQueryBubbleResp.value = apiService.value.queryBubble(QueryBubbleReq()).responseData })
    }
}
