/*
 * Holds the state for a subscription page. Three LiveData fields receive server responses that are
 * fetched inside launch blocks, each with a success block and a failure block. chatAccess shows
 * the shared loading indicator around its request. getShowChatConfig publishes only non-null
 * payloads. queryCardClassInfo drives the page's data state: it loads the card list, asks the
 * billing manager about the cards' store product codes, and publishes the list from either billing
 * callback.
 */
package com.jalvilia.page.subscribe

import eventbus.EventChannel
import billingcallback.BillingCallbacks
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ChatAccessReq
import com.jalvilia.net.request.GetShowChatConfigtReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChatAccessResp
import com.jalvilia.net.response.GetShowChatConfigResp
import com.jalvilia.page.read.entity.QueryCardClassInfoReq

class SubscribeVM : BaseRecyclerViewModel() {
    var vmBuyPointResponse = MutableLiveData<BuyPointResponse>()
    var vmGetShowChatConfigResp = MutableLiveData<GetShowChatConfigResp>()
    var vmChatAccess = MutableLiveData<ChatAccessResp>()

    fun chatAccess(chatType: String) {
        launch({
            EventChannel.get(Bus.loadingState, Boolean::class.java).post(true)
            // If the request throws, the failure block clears the loading flag and vmChatAccess
            // keeps its earlier value; a null responseData is still assigned.
            vmChatAccess.value = ApiEngine.getApiService().chatAccess(ChatAccessReq(chatType = chatType)).responseData
            EventChannel.get(Bus.loadingState, Boolean::class.java).post(false)
        }, {
            EventChannel.get(Bus.loadingState, Boolean::class.java).post(false)
        })
    }

    fun getShowChatConfig() {
        launch({
            // A null payload leaves the earlier config in place.
            ApiEngine.getApiService().getShowChatConfig(GetShowChatConfigtReq()).responseData?.let {
                vmGetShowChatConfigResp.value = it
            }
        }, {

        })
    }

    fun queryCardClassInfo() {
        launch({
            setDataState(DataState.Loading)
            val queryCardClassInfoReq= QueryCardClassInfoReq()
            val response =
                ApiEngine.getApiService().queryCardClassInfo(queryCardClassInfoReq).responseData
            // A missing payload ends the load as an error without querying billing.
            if (response==null){
                setDataState(DataState.Error)
                setRefreshState(false)
                return@launch
            }
            // Cards with an empty product code are skipped; for example, three cards with one
            // empty code produce a query for two products.
            val productList = ArrayList<String>()
            for (b in response.cardList) {
                if (!TextUtils.isEmpty(b.paymentPlatformProductCode)){
                    productList.add(b.paymentPlatformProductCode)
                }
            }
            // The card list is shown once the store product lookup finishes, whether it succeeded or not
            BillingManager.getInstance().querySkuDetails(productList, object : BillingCallbacks.SkuDetailsCallback{
                override fun onSkuDetailsResponse(productDetails: MutableList<ProductDetails>?) {
                    setDataState(DataState.ShowContent)
                    vmBuyPointResponse.value = response
                }

                override fun onSkuDetailsError(s: String) {
                    setDataState(DataState.ShowContent)
                    vmBuyPointResponse.value = response
                }

            })
            // This runs after querySkuDetails returns, whichever callback fires.
            setRefreshState(false)
        }, {
            // Any exception in the block above ends the load as an error.
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }
}
