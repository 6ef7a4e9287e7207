/*
 * Takes the server's point-purchase response, stores it in ReadActivity.server, and asks the
 * billing manager for details of every card that has a payment platform product code. The detail
 * callbacks here leave the result unused.
 */
package com.jalvilia

import android.text.TextUtils
import app.billing.BillingManager
import billingcallback.BillingCallbacks
import com.android.billingclient.api.ProductDetails
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.ReadActivity

/**
 * Receives the product list from the server and queries the SKU details of its products.
 */
class BuyPointCallback : J2KCallBackWithT<BuyPointResponse> {
    override fun backT(t: BuyPointResponse?) {
        // A null response returns before anything is stored or queried.
        t ?: return
        ReadActivity.server = t
        val purchases: ArrayList<String> = ArrayList()
        for (buyPoint in t.cardList) {
            // Cards whose code is null or empty are skipped, so only real product codes are
            // queried.
            if (!TextUtils.isEmpty(buyPoint.paymentPlatformProductCode)) {
                purchases.add(buyPoint.paymentPlatformProductCode)
            }
        }
        BillingManager.getInstance()
            .querySkuDetails(purchases, object : BillingCallbacks.SkuDetailsCallback {
                override fun onSkuDetailsResponse(skuDetailsList: MutableList<ProductDetails?>?) {

                }

                override fun onSkuDetailsError(s: String) {

                }
            })
    }
}
