/*
 * Holds the state for submitting a paragraph correction. Both calls go through ApiEngine and run
 * inside BaseViewModel.launch. getInfo publishes the reward config to
 * vmUserCorrectionRewardConfigResp, which holds null when the response has no data.
 * saveUserParagraphCorrection ignores the returned data: reaching the next line posts true to
 * vmSubmitState, and the second block given to launch posts false.
 */
package com.jalvilia.page.read.errorRewarded

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp

class ErrorRewardedViewModel : BaseViewModel() {
    val vmUserCorrectionRewardConfigResp = MutableLiveData<GetUserCorrectionRewardConfigResp?>()
    val vmSubmitState = MutableLiveData<Boolean>()

    /** The reward offered for a correction (getUserCorrectionRewardConfig). */
    fun getInfo() {
        launch({
            vmUserCorrectionRewardConfigResp.value = ApiEngine.apiService.getUserCorrectionRewardConfig(GetUserCorrectionRewardConfigReq()).responseData
        })
    }

    fun saveUserParagraphCorrection(novelId: String, chapterId: String, paragraphId: String, paragraphNo: String, content: String) {
        launch({
            ApiEngine.apiService.saveUserParagraphCorrection(SaveUserParagraphCorrectionReq(novelId, chapterId, paragraphId, paragraphNo, content)).responseData
            vmSubmitState.value = true
        }, {
            vmSubmitState.value = false
        })
    }
}
