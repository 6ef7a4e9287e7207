/*
 * Request body sent under method "checkInAppPurchase", version "1.0", carrying five nullable
 * purchase fields.
 */
package com.jalvilia.page.pay.entity

import com.example.mvvm.baseNet.BaseRequest

class CheckInAppPurchaseRequest(
    var priductId: String?,
    var orderId: String?,
    var purchaseToken: String?,
    var unit: String?,
    var price: String?
) : BaseRequest("checkInAppPurchase", "1.0")
