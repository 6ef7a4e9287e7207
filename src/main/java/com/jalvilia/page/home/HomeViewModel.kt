/*
 * Backs the home page: each public method starts a coroutine through the base class's launch,
 * calls a repository or the API service, and hands the result to the UI by setting one of the
 * MutableLiveData fields that observers watch. getHomeDialog runs a fixed chain of checks and
 * stops at the first that produces something to show. saveAndroidRunEnvironment gathers device
 * signals and uploads them. checkPlayIntegrity chains three steps: a server nonce, a Play
 * Integrity token request, then the token upload. Configuration fetched here is stored through
 * SplashViewModel's static save methods, so the splash screen and this page read the same saved
 * data.
 */
package com.jalvilia.page.home

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.CheckInfoBean
import com.example.mvvm.utils.UserSession
import com.example.mvvm.utils.MyEasyProtectorLib
import com.base.scaffold.utils.VpnCheckUtil
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.CheckPlayIntegrityTokenRequest
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetEarnPointsRewardReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.page.me.MeRepository
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.page.splash.SplashViewModel
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.DeviceEnvironment
import com.belsavan.ad.utils.SPUtils
import com.snail.antifake.jni.EmulatorDetectUtil
import app.billing.BillingManager
import eventbus.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    /**
     * Set before the version request is sent, so the version check runs at most once per ViewModel
     * instance even when that request fails; it is public, so callers can reset it to force
     * another check.
     */
    var hadCheckVersion = false

    /**
     * Repositories are created lazily on first use; splashRepository is only used by
     * initConfigIfNotExist and meRepository only by getHomeDialog.
     */
    private val homeRepository by lazy { HomeRepository() }

    private val meRepository by lazy { MeRepository() }

    private val splashRepository by lazy { SplashRepository() }

    val vmSaveChannelOriginalInfoRes = MutableLiveData<SaveChannelOriginalInfoRes>()

    /**
     * Set by getAppPopUps and by the last step of getHomeDialog; it always receives a list, empty
     * when the server returns none.
     */
    val vmAppPopups = MutableLiveData<List<AppPopupResponse>>()

    val vmQueryTaskCardNumResponse = MutableLiveData<QueryTaskCardNumResponse>()

    val vmUpdatePrivacyRes = MutableLiveData<QueryPrivacyUpdateRes>()

    val vmCheckVersionRes = MutableLiveData<CheckVersionRes>()

    val vmGetMyApprenticeNumResponse = MutableLiveData<GetMyApprenticeNumResponse>()

    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp>()

    /**
     * Receives null when getBuyPointData's second lambda runs, so observers must handle null.
     */
    val vmBuyPointResponse = MutableLiveData<BuyPointResponse?>()

    /**
     * Receives the product id once checkInAppPurchase has returned for that purchase.
     */
    val vmPayStatus = MutableLiveData<String>()

    val vmGetEarnPointsRewardResp = MutableLiveData<GetEarnPointsRewardResp?>()

    /**
     * Upload only; no LiveData is set with the result.
     */
    fun saveAdvertisingValue(data: String) {
        launch({
            homeRepository.saveAdvertisingValue(SaveAdDataRequest(data))
        })
    }

    fun getAppPopUps() {
        launch({
            val list = arrayListOf<AppPopupResponse>()
            // A null response leaves the list empty, so observers still get a value.
            homeRepository.getAppPopList(AppPopupReq())?.let {
                list.addAll(it)
            }
            vmAppPopups.value = list
        })
    }

    fun initConfigIfNotExist() {
        // The network is skipped when a menu is already stored under this key; an empty stored
        // string counts as missing.
        if (MMKVUtils.getString("GetWapPageMenuRequest", "").isNotEmpty()) {
            return
        }
        launch({
            // Both calls run on the IO dispatcher, configuration first and then the menu; a null
            // response only skips its own save, so one can be stored without the other.
            withContext(Dispatchers.IO) {
                val configResponse = splashRepository.getConfiguration(GetConfiguration())
                if (configResponse != null) {
                    SplashViewModel.saveConfiguration(configResponse)
                }
                val wapPageMenuResponse =
                    splashRepository.getWapPageMenu(GetWapPageMenu())
                if (wapPageMenuResponse != null) {
                    SplashViewModel.saveWapPageMenuInfo(wapPageMenuResponse)
                }
            }
        }, {
            super.onError()
        })
    }

    /**
     * Unlike initConfigIfNotExist, this always fetches and overwrites the saved configuration, and
     * uses homeRepository rather than splashRepository.
     */
    fun getConfiguration() {
        launch({
            val configResponse = homeRepository.getConfiguration(GetConfiguration())
            if (configResponse != null) {
                SplashViewModel.saveConfiguration(configResponse)
            }
        })
    }

    fun saveAndroidRunEnvironment() {
        launch({
            withContext(Dispatchers.IO) {
                // Every flag is sent as a "1" or "0" string; emulatorReport and androidIsEmulator
                // start empty and stay empty if detection throws before they are assigned.
                var emulatorReport = ""
                var emulatorJson = ""//设备环境数据包
                var androidIsEmulator = ""//是否模拟器  0  真机 1  模拟器
                var barrier = ""
                var isEmailTest = "0"
                var kaiguanflag = "0"
                var tatalisroot = "0"
                var googleplayinstall = "0"
                var isVpnUsed = "0"
                var isWifiProxy = "0"
                try {
                    // Two separate detectors feed two separate fields, so the server receives both
                    // answers even when they disagree.
                    emulatorReport =
                        if (EmulatorDetectUtil.isEmulator(App.instance)) "1" else "0"
                    val info =
                        MyEasyProtectorLib.checkIsRunningInEmulator(true, App.instance)
                    androidIsEmulator = if (info.isEmu) "1" else "0"
                    emulatorJson = info.tag
                    AppUtils.setIsEmulator(emulatorReport, androidIsEmulator)
                } catch (e: Exception) {
                    val info = CheckInfoBean().apply {
                        hardware = e.toString()
                    }
                    emulatorJson = Gson().toJson(info)
                    e.printStackTrace()
                    AppUtils.setIsEmulator(emulatorReport, androidIsEmulator)
                }

                kaiguanflag = if (DeviceEnvironment.isDeveloperModeOn(App.instance)) {
                    "1"
                } else {
                    "0"
                }

                isEmailTest = if (DeviceEnvironment.isTestKeysBuild()) {
                    "1"
                } else {
                    "0"
                }
                tatalisroot = if (DeviceEnvironment.hasSuBinary()) {
                    "1"
                } else {
                    "0"
                }

                googleplayinstall = if (DeviceEnvironment.isFromGooglePlay()) {
                    "1"
                } else {
                    "0"
                }


                isVpnUsed = if (VpnCheckUtil.isVpnUsed()) {
                    "1"
                } else {
                    "0"
                }

                isWifiProxy = if (VpnCheckUtil.isWifiProxy(App.instance)) {
                    "1"
                } else {
                    "0"
                }

                // user id, or "0" when not logged in
                barrier = if (UserSession.getUserOpenId().isEmpty()) {
                    "0"
                } else {
                    UserSession.getUserOpenId()
                }

                // The constructor takes its values by position, so this order must match the
                // request class's parameters.
                val saveAndroidRunEnvironmentRequest =
                    SaveAndroidRunEnvironmentRequest(
                        barrier,
                        emulatorReport,
                        kaiguanflag,
                        isEmailTest,
                        tatalisroot,
                        googleplayinstall,
                        isVpnUsed,
                        isWifiProxy,
                        androidIsEmulator,
                        emulatorJson
                    )
                homeRepository.saveAndroidRunEnvironment(saveAndroidRunEnvironmentRequest)
            }
        })

    }

    /**
     * Checks run in priority order and each found result returns at once: version update, then
     * reward gold, then privacy update, then task card, then the popup list as the fallback.
     */
    fun getHomeDialog() {
        launch({
            if (!hadCheckVersion) {
                hadCheckVersion = true
                val checkVersionRes =
                    meRepository.checkVersion(CheckVersionReq())
                checkVersionRes?.let { res ->
                    val serverVersion: String = res.code.toString()
                    // Versions are compared part by part as dotted numbers, so "1.10" is higher
                    // than "1.9" and names like "1.2.3" are accepted.
                    val localVersion: String = AppUtils.appVersionName(App.instance)
                    // With isShowWindow other than "1", a newer server version is not shown and
                    // the reward check below runs instead.
                    if ((AppUtils.compareVersion(serverVersion, localVersion) > 0) && (res.isShowWindow == "1")) {
                        vmCheckVersionRes.value = res
                        return@launch
                    } else if ((res.rewardGold?.length ?: 0) > 0) {
                        vmCheckVersionRes.value = res
                        return@launch
                    } else {
                        // This branch shows nothing and falls through to the privacy check; the
                        // web cache is cleared only when h5CacheClearState is "1" and h5Version
                        // parses above the stored float, e.g. "3.2" against a stored 3.1, while
                        // non-numeric text makes toFloat throw.
                        res.h5Version?.let {
                            if (it.isNotEmpty()
                                && it.toFloat() > MMKVUtils.getFloat("h5Version", 0.0f)
                                && res.h5CacheClearState != null
                                && res.h5CacheClearState!!.isNotEmpty()
                                && res.h5CacheClearState.equals("1")
                            ) {
                                AppUtils.clearWebCache()

                                SPUtils.putFloat("h5Version", it.toFloat())
                            }
                        }
                    }
                }
            }

            // Runs on every call, including calls after the one-time version check has already
            // been done.
            val vmUpdatePrivacyReq = QueryPrivacyUpdateReq()
            val queryPrivacyUpdateRes =
                homeRepository.queryPrivacyUpdate(vmUpdatePrivacyReq)
            // The !! makes a null response throw here, so the task card and popup steps below are
            // not reached in this block.
            val queryPrivacyUpdateResponse =
                queryPrivacyUpdateRes!! as QueryPrivacyUpdateRes
            // Both content and title must be non-empty for the privacy dialog to be chosen.
            if (queryPrivacyUpdateResponse!!.content.isNotEmpty()
                && queryPrivacyUpdateResponse!!.title.isNotEmpty()
            ) {
                vmUpdatePrivacyRes.value = queryPrivacyUpdateResponse
                return@launch
            }

            // The task card is checked only when UserSession.getUserOpenId() is non-empty. A cardCount of 0 skips
            // it.
            if (!TextUtils.isEmpty(UserSession.getUserOpenId())) {
                val queryTaskCardNumRequest = QueryTaskCardNumRequest()
                val queryTaskCardNumResponse = homeRepository.queryTaskCardNumRequest(queryTaskCardNumRequest)
                if (queryTaskCardNumResponse != null && queryTaskCardNumResponse.cardCount != 0) {
                    val instance = MMKVUtils
                    val currentTimeMillis = System.currentTimeMillis()
                    val pre = instance.getLong("record_select_lock", 0L)
                    // poprate is read as seconds: with poprate 3600 the card is shown again only
                    // when more than 3,600,000 ms have passed since the time stored under
                    // record_select_lock; otherwise flow falls through to the popups.
                    if (currentTimeMillis - pre > queryTaskCardNumResponse.poprate * 1000) {
                        // The timestamp is saved before the LiveData is set, so the throttle
                        // window starts whether or not the UI actually shows the card.
                        instance.putLong(
                            "record_select_lock",
                            System.currentTimeMillis()
                        )
                        vmQueryTaskCardNumResponse.value = queryTaskCardNumResponse
                        return@launch
                    }
                }
            }

            // Final fallback, reached only when no earlier check returned.
            val dialogs = arrayListOf<AppPopupResponse>()
            homeRepository.getAppPopList(AppPopupReq())?.let {
                dialogs.addAll(it)
            }
            vmAppPopups.value = dialogs
        }, {


            // The second lambda fetches the popup list again in a new launch, so the home page can
            // still get popups after an earlier step in the chain fails.
            var dialogs: MutableList<AppPopupResponse> = mutableListOf()
            launch({
                homeRepository.getAppPopList(AppPopupReq())?.let {
                    dialogs.addAll(it)
                }
                vmAppPopups.value = dialogs
            })
        })
    }

    fun getEarnPointsReward() {
        launch({
            // Stores the day on which the reward prompt was closed; an empty default never matches
            // today.
            val close =  MMKVUtils.getString("close_Earn_Points_Reward", "")
            // The request is skipped when the stored close flag equals DateStampUtil.getToday().
            if (close == DateStampUtil.getToday()) return@launch
            // Calls the API service directly rather than a repository; responseData may be null,
            // and postValue is used on both paths.
            var req = ApiEngine.apiService.getEarnPointsReward(GetEarnPointsRewardReq()).responseData
            vmGetEarnPointsRewardResp.postValue(req)
        },{
            vmGetEarnPointsRewardResp.postValue(null)
        })
    }

    /**
     * A null response leaves the LiveData untouched, so observers keep the previous count.
     */
    fun gtMyApprenticeNumRequest() {
        launch({
            val getMyApprenticeNumRequest = GetMyApprenticeNumRequest()
            val getMyApprenticeNumResponse = homeRepository.gtMyApprenticeNumRequest(getMyApprenticeNumRequest)
            getMyApprenticeNumResponse?.let { vmGetMyApprenticeNumResponse.value = it }
        })
    }

    fun getBuyPointData() {
        launch({
            // The fixed refer value "frontPage" is sent with every request from this page.
            val refer = "frontPage"
            vmBuyPointResponse.value =
                PayRepository.getBuyPointData(BuyPointDataReq(refer))
        }, {
            vmBuyPointResponse.value = null
        })
    }

    /**
     * Second step of checkPlayIntegrity: the token is bound to the server's nonce, and the
     * listeners run later, outside any coroutine, so each one starts its own launch.
     */
    private fun getPlayIntegrityToken(mContext: Context, nonce: String) {
        // An empty nonce returns silently, without any error report.
        if (TextUtils.isEmpty(nonce)) return
        val integrityManager = IntegrityManagerFactory.create(mContext.applicationContext)
        val tokenResponse =
            integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(
                        nonce
                    ).build()
            )
        tokenResponse.addOnSuccessListener {
            it?.let {
                val token = it.token()
                sendPlayIntegrityToken(token)
            }
        }
        // Failures are sent to the server as the exception's toString text.
        tokenResponse.addOnFailureListener {
            it?.let {
                launch({
                    val saveInterGrityErrorRequest =
                        SaveInterGrityErrorRequest(it.toString())
                    homeRepository.saveInterGrityError(saveInterGrityErrorRequest)
                })
            }
        }
    }

    /**
     * Starts the integrity chain; a null nonce response ends it with no token request.
     */
    fun checkPlayIntegrity() {
        launch({
            val getPlayIntegrityNonceRequest = GetPlayIntegrityNonceRequest()
            val getPlayIntegrityNonceResponse = homeRepository.getPlayIntegrityNonce(getPlayIntegrityNonceRequest)
            getPlayIntegrityNonceResponse?.let { getPlayIntegrityToken(App.instance, it.nonce) }
        })
    }

    /**
     * Forwards the request unchanged; no LiveData is set afterwards.
     */
    fun reportAppPurchase(req: ReportAppPurchaseRequest) {
        launch({
            PayRepository.reportAppPurchase(req)
        })
    }

    /**
     * An empty token is reported as an error instead of being checked, so the server hears about
     * every attempt that reaches this point.
     */
    private fun sendPlayIntegrityToken(token: String) {
        if (TextUtils.isEmpty(token)) {
            launch({
                val saveInterGrityErrorRequest =
                    SaveInterGrityErrorRequest("token is null or empty")
                homeRepository.saveInterGrityError(saveInterGrityErrorRequest)
            })
            return
        }
        launch({
            homeRepository.checkPlayIntegrityToken(CheckPlayIntegrityTokenRequest(token))
        })
    }

    /**
     * The steps after PayRepository.checkInAppPurchase run only if that call returns without
     * throwing: the product id is posted, the purchase history is reloaded and three refresh
     * events go out on separate channels.
     */
    fun checkInAppPurchase(req: CheckInAppPurchaseRequest) {
        launch({
            PayRepository.checkInAppPurchase(req)
            vmPayStatus.value = req.priductId
            LogUtil.e("Valid Buy success")
            BillingManager.getInstance().loadPurchaseHistory(req.priductId, null)
            EventChannel.with("Refresh_Pay", PayEvent::class.java).post(PayEvent(1, true))
            EventChannel.with("Refresh_Diamond", String::class.java).post("")
            EventChannel.with("refresh_pay_event", PaySuccessEvent::class.java).post(PaySuccessEvent(1, true))
        })
    }

    companion object {
        var hadRequestRewards = false
    }

}
