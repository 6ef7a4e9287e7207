package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.PointsConfiguration

class NovelDetailVM : BaseViewModel() {
    val vmNovelDetail = MutableLiveData<GetNovelDetailInfoResp?>()
    val vmAddCollect = MutableLiveData<Boolean>()
    val vmRewardConfig = MutableLiveData<PointsConfiguration>()

    fun getNovelDetailInfo(novelId: String) {
        launch({
            vmNovelDetail.value = ApiEngine.apiService.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId)).responseData
        }, {
            vmNovelDetail.value = null
        })
    }

    fun addCollect(novelId: String) {
        launch({
            ApiEngine.apiService.addCollect(AddCollectReq(novelId)).responseData
            vmAddCollect.value = true
        })
    }

    /** The tip amounts and the balance (rewardPointsConfiguration). */
    fun getRewardConfiguration() {
        launch({ vmRewardConfig.value = ApiEngine.apiService.getRewardConfiguration(RewardConfigurationReq(com.example.mvvm.utils.UserSession.getUserId())).responseData })
    }
}
