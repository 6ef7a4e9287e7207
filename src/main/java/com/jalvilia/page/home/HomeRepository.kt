/*
 * Wraps home-page network calls in one repository, so callers do not touch the API layer directly.
 * Each suspend method gets the API service from ApiEngine at call time, passes the request to the
 * endpoint of the matching name and returns only the responseData of the reply, which may be null.
 * The class holds no state, so its calls need no fixed order and can run at the same time.
 * agreePrivacyUpdate is the one path that does not suspend; it hands off to JavaToKotlinNet
 * instead.
 */
package com.jalvilia.page.home

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.CheckPlayIntegrityTokenRequest
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.CouponRewardsMessageReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.HomepageCouponPopupReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.CouponRewardsMessageResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.HomepageCouponPopupResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes

/**
 * Has no fields and no constructor parameters, so a new instance behaves the same as a shared one.
 */
class HomeRepository {

    /**
     * Nothing in this class catches exceptions, so any failure thrown by a service call reaches
     * the caller's coroutine. A null result only means the reply carried no responseData.
     */
    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq): GetUserFirstTaskInfoResp? {
        return ApiEngine.getApiService().getUserFirstTaskInfo(req).responseData
    }

    suspend fun getUserIsRewardWaitReceive(req: GetUserIsRewardWaitReceiveReq): GetUserIsRewardWaitReceiveResp? {
        return ApiEngine.getApiService().getUserIsRewardWaitReceive(req).responseData
    }

    /**
     * The service method called here is named homepageCouponPopupReq, not homepageCouponPopup.
     */
    suspend fun homepageCouponPopup(req: HomepageCouponPopupReq): HomepageCouponPopupResp? {
        return ApiEngine.getApiService().homepageCouponPopupReq(req).responseData
    }

    suspend fun queryPrivacyUpdate(req: QueryPrivacyUpdateReq): QueryPrivacyUpdateRes? {
        return ApiEngine.getApiService().queryPrivacyUpdate(req).responseData
    }

    /**
     * 请求查询任务卡数量
     */
    suspend fun queryTaskCardNumRequest(req: QueryTaskCardNumRequest): QueryTaskCardNumResponse? {
        return ApiEngine.getApiService().queryTaskCardNumRequest(req).responseData
    }

    /**
     * 我的师徒数量
     */
    suspend fun gtMyApprenticeNumRequest(req: GetMyApprenticeNumRequest): GetMyApprenticeNumResponse? {
        return ApiEngine.getApiService().gtMyApprenticeNumRequest(req).responseData
    }

    suspend fun queryBubble(req: QueryBubbleReq): QueryBubbleResp? {
        return ApiEngine.getApiService().queryBubble(req).responseData
    }

    suspend fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoRequest): SaveChannelOriginalInfoRes? {
        return ApiEngine.getApiService().saveChannelOriginalInfo(req).responseData
    }

    /**
     * This method does not suspend and returns nothing, so the caller gets no response data from
     * it. Threading and error handling for this request are left to
     * JavaToKotlinNet.agreePrivacyUpdate.
     */
    fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) {
        JavaToKotlinNet.agreePrivacyUpdate(req)
    }

    suspend fun couponRewardsMessage(req: CouponRewardsMessageReq): CouponRewardsMessageResp? {
        // The service method carries a get prefix that this repository method drops.
        return ApiEngine.getApiService().getCouponRewardsMessage(req).responseData
    }

    /**
     * Returns Any?, so callers get untyped data and must cast it or ignore it. The same holds for
     * saveInterGrityError, googleDecryAndVer, checkPlayIntegrityToken and saveAdvertisingValue.
     */
    suspend fun saveAndroidRunEnvironment(req: SaveAndroidRunEnvironmentRequest): Any? {
        return ApiEngine.getApiService().saveAndroidRunEnvironment(req).responseData
    }

    suspend fun saveInterGrityError(req: SaveInterGrityErrorRequest): Any? {
        return ApiEngine.getApiService().saveInterGrityError(req).responseData
    }

    /**
     * playintegrity 获取 nonce 请求
     */
    suspend fun getPlayIntegrityNonce(req: GetPlayIntegrityNonceRequest): GetPlayIntegrityNonceResponse? {
        // Fetching the nonce and the later verification calls are separate methods with no link in
        // this class. Any order between them is up to the caller.
        return ApiEngine.getApiService().getPlayIntegrityNonce(req).responseData
    }

    /**
     * playintegrity 解密，验证请求
     */
    suspend fun googleDecryAndVer(req: GoogleDecryAndVerRequest): Any? {
        return ApiEngine.getApiService().googleDecryAndVer(req).responseData
    }

    suspend fun checkPlayIntegrityToken(req: CheckPlayIntegrityTokenRequest): Any? {
        return ApiEngine.getApiService().checkPlayIntegrityToken(req).responseData
    }

    /**
     * 保存广告数据
     */
    suspend fun saveAdvertisingValue(req: SaveAdDataRequest): Any? {
        return ApiEngine.getApiService().saveAdvertisingValue(req).responseData
    }

    /**
     *  首页弹框获取配置接口
     */
    suspend fun getAppPopList(req: AppPopupReq): List<AppPopupResponse>? {
        // Returns the list exactly as the reply holds it, with no filtering. A null result and an
        // empty list stay distinct for the caller.
        return ApiEngine.getApiService().getAppPopList(req).responseData
    }

    /**
     *  获取配置接口
     */
    suspend fun getConfiguration(configuration: GetConfiguration): List<GetConfigurationBean>? {
        // The parameter is named configuration rather than req, but it is passed through unchanged
        // like every other request.
        return ApiEngine.getApiService().getConfiguration(configuration).responseData
    }
}
