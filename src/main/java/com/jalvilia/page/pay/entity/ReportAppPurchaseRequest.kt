/*
 * Same five fields as CheckInAppPurchaseRequest, but sent as method "checkInAppPurchaseFailure";
 * remark is optional and starts null.
 */
package com.jalvilia.page.pay.entity

import com.example.mvvm.baseNet.BaseRequest

class ReportAppPurchaseRequest(
    var priductId: String?,
    var orderId: String?,
    var purchaseToken: String?,
    var unit: String?,
    var price: String?
) : BaseRequest("checkInAppPurchaseFailure", "1.0") {
    var remark: String? = null
}
