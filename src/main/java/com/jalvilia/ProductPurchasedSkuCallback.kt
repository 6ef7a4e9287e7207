/*
 * When product details arrive, looks up the details for the product in the app's stored
 * purchaseData and saves them as app.skuDetails. It then sends one server purchase check built
 * from that purchase and its price.
 */
package com.jalvilia

import app.billing.BillingManager
import billingcallback.BillingCallbacks
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest

class ProductPurchasedSkuCallback(
    private val app: App
) : BillingCallbacks.SkuDetailsCallback {

    /**
     * The product information is obtained. The purchase information is processed.
     */
    override fun onSkuDetailsResponse(skuDetailsList: MutableList<ProductDetails?>?) {
        // The incoming list is not read; the lookup goes through the billing manager. purchaseData
        // has to be set before this callback fires, otherwise the product id, order id and token
        // are null.
        app.skuDetails = BillingManager.getInstance().getSkuDetails(app.purchaseData?.productId)
        app.checkInAppPurchase(
            CheckInAppPurchaseRequest(
                app.purchaseData?.productId,
                app.purchaseData?.orderId,
                app.purchaseData?.purchaseToken,
                PayUtil.getPriceCurrencyCode(app.skuDetails),
                PayUtil.getFormattedPrice(app.skuDetails)
            )
        )
    }

    /**
     * Failed to obtain the product information.
     */
    override fun onSkuDetailsError(message: String?) {}

}
