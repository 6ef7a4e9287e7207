/*
 * Each suspend function forwards its request to ApiEngine.apiService and returns only the reply's
 * responseData. Nothing is caught, so a thrown network error reaches the caller, while a reply
 * without data yields null.
 */
package com.jalvilia.page.pay

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest

object PayRepository {
    suspend fun getBuyPointData(req: BuyPointDataReq): BuyPointResponse? =
        ApiEngine.apiService.getBuyPointData(req).responseData

    suspend fun checkInAppPurchase(req: CheckInAppPurchaseRequest): String? =
        ApiEngine.apiService.checkInAppPurchase(req).responseData

    /** Reports a purchase that failed or was cancelled (Method checkInAppPurchaseFailure). */
    suspend fun reportAppPurchase(req: ReportAppPurchaseRequest): String? =
        ApiEngine.apiService.checkInAppPurchaseFailure(req).responseData
}
