/*
 * Fetches the discover page's start data through ApiEngine.apiService directly, not through a
 * repository. getFindInitInformation tracks its own Loading, ShowContent and Error states in
 * vmState. queryNovelTagResponse only sets its LiveData and passes no error handler to launch.
 */
package com.jalvilia.page.discover

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetFindInitInformationReq
import com.jalvilia.net.response.GetFindInitInformationResp
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse

class DiscoverVM : BaseViewModel() {
    val vmState = MutableLiveData<DataState>()
    val vmGetFindInitInformationResp = MutableLiveData<GetFindInitInformationResp>()
    val vmQueryNovelTagResponse = MutableLiveData<QueryNovelTagResponse>()

    /** Banners and which tabs to show (GetFindInitInformation). */
    fun getFindInitInformation() {
        launch({
            // Loading is set inside the launched block, so on a failure vmState goes from Loading
            // straight to Error.
            vmState.value = DataState.Loading
            vmGetFindInitInformationResp.value = ApiEngine.apiService.getFindInitInformation(GetFindInitInformationReq()).responseData
            vmState.value = DataState.ShowContent
        }, {
            vmState.value = DataState.Error
        })
    }

    /** The search box's default book name. */
    fun queryNovelTagResponse() {
        launch({ vmQueryNovelTagResponse.value = ApiEngine.apiService.queryDefaultNovel(QueryNovelTagRequest("")).responseData })
    }
}
