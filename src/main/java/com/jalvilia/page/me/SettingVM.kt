/*
 * Loads the settings screen's menu list, checks the app version and sends a subscription on/off
 * request, each inside the base class's launch block. Menu and version results are published
 * through two LiveData fields, and the menu load also drives the screen's loading, content, error
 * and refresh states.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean

class SettingVM : BaseRecyclerViewModel() {
    /**
     * Created on first use, then shared by all three requests.
     */
    private val meRepository by lazy { MeRepository() }

    val vmMenuBeans = MutableLiveData<List<GetMyPageMenuItemBean>>()

    val vmVersionInfo = MutableLiveData<CheckVersionRes>()

    /**
     * The response is discarded, so no LiveData or screen state changes after the switch.
     */
    fun OpenOrCloseSub(subscribeState: Int) {
        launch({
            meRepository.subscriptionSwitch(
                subscriptionSwitchReq = SubscriptionSwitchReq("", subscribeState)
            )
        })
    }

    fun checkVersion() {
        launch({
            val result = meRepository.checkVersion(
                CheckVersionReq()
            )
            // A null result leaves vmVersionInfo untouched, so observers keep the previous value.
            result?.let {
                vmVersionInfo.value = it
            }
        })
    }

    fun getMenuBeans() {
        // The error handler repeats the refresh reset so a thrown request does not leave refresh
        // showing.
        launch(block = {
            setDataState(DataState.Loading)
            val result = meRepository.getMenuBeans(
                getMyPageMenuReq = GetMyPageMenuReq(
                    com.example.mvvm.utils.UserSession.getUserId(),
                    "2"
                )
            )
            result?.let {
                // Only a non-null result shows content and turns off load more; a null result
                // sets the Error state. Refresh is cleared either way.
                setDataState(DataState.ShowContent)
                setLoadMoreStatus(false)
                // Copying into a new list publishes a different instance from the repository's
                // result.
                val list = arrayListOf<GetMyPageMenuItemBean>()
                list.addAll(result)
                vmMenuBeans.value = list
            } ?: setDataState(DataState.Error)
            setRefreshState(false)
        }, error = {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }
}
