/*
 * Holds no state. SplashViewModel creates one lazily and calls the first three methods one after
 * another during start-up. Each call fetches the service through ApiEngine.getApiService() at call
 * time instead of keeping it. A null responseData passes through unchanged, and the caller filters
 * it with ?.let before storing anything. Because nothing is caught here, one failed request stops
 * the later ones in the same coroutine.
 */
package com.jalvilia.page.splash

import com.belsavan.ad.AdListPositionResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelDetailInfoResp

/**
 * The start-up requests: each forwards one request to ApiEngine's service and returns only its
 * responseData, so a failure reaches the caller's coroutine.
 */
class SplashRepository {

    suspend fun getConfiguration(req: GetConfiguration): List<GetConfigurationBean>? {
        return ApiEngine.getApiService().getConfiguration(req).responseData
    }

    suspend fun getWapPageMenu(req: GetWapPageMenu): List<GetMyPageMenuItemBean>? {
        return ApiEngine.getApiService().getWapPageMenu(req).responseData
    }

    suspend fun getAdListPosition(req: AdListPosition): List<AdListPositionResponse>? {
        return ApiEngine.getApiService().getAdListPosition(req).responseData
    }

    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiEngine.getApiService().getNovelDetailInfoReq(req).responseData
    }
}
