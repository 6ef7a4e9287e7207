/*
 * Lets the offer screen report offer-wall activity to the server and run a timed loading state.
 * Each public method starts work through the inherited launch. Both reports send the advertising
 * id stored under googleadid, or an empty string when none is saved. showLoading sets the data
 * state to Loading, then after its wait sets Error and posts true to vmTomeOut.
 */
package com.jalvilia.page.offer

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import kotlinx.coroutines.delay

class OfferViewModel : BaseRecyclerViewModel() {

    private val offerRepository by lazy { OfferRepository() }

    /**
     * Only showLoading writes to this, and it only ever posts true; nothing here resets it to
     * false.
     */
    val vmTomeOut = MutableLiveData<Boolean>()

    fun recording(
        offerwallType: String,
        timeOut: Boolean
    ) {
        launch({
            setDataState(DataState.Error)
            offerRepository.recording(
                RecordingReq(
                    offerwallType = offerwallType,
                    gaid = MMKVUtils.getString("googleadid", ""),
                    timeout = timeOut
                )
            )
        })
    }

    fun saveOfferWallOperateInfo(
        offerwallType: String
    ) {
        launch({
            offerRepository.saveOfferwallOperateInfo(
                SaveOfferwallOperateInfoReq(
                    offerwallType = offerwallType,
                    gaid = MMKVUtils.getString("googleadid", "")
                )
            )
        })
    }

    // Shows loading for 15 seconds, then reports a timeout
    fun showLoading() {
        launch({
            setDataState(DataState.Loading)
            delay(15000)
            setDataState(DataState.Error)
            vmTomeOut.value = true
        })
    }

}
