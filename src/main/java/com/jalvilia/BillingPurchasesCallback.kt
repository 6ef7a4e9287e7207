/*
 * Once the billing manager reports purchases, queries product details for every stored purchase
 * key. When the details arrive, it sends one server purchase check per key, built from that
 * purchase's data and its product price. The shared app fields purchaseData and skuDetails are
 * overwritten on each pass of the loop, so each request reads the values just set for its key.
 */
package com.jalvilia

import app.billing.BillingManager
import billingcallback.BillingCallbacks
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest

class BillingPurchasesCallback(
    private val app: App
) : BillingCallbacks.PurchasesCallback {

    /**
     * Purchases check success and check some SKU data.
     */
    override fun onPurchasesSuccess() {
        val purchases: ArrayList<String> = ArrayList(BillingManager.getInstance().purchases)
        BillingManager.getInstance()
            .querySkuDetails(purchases, object : BillingCallbacks.SkuDetailsCallback {
                override fun onSkuDetailsResponse(skuDetailsList: MutableList<ProductDetails?>?) {
                    for (iapKey in purchases) {
                        // If the manager has no purchase info for a key, purchaseData becomes
                        // null, and the request carries null product id, order id and token.
                        app.purchaseData = BillingManager.getInstance().getPurchaseInfo(iapKey)?.purchaseData
                        app.skuDetails = BillingManager.getInstance().getSkuDetails(iapKey)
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
                }

                override fun onSkuDetailsError(message: String?) {}
            })
    }

    /**
     * Purchases check error.
     */
    override fun onPurchasesError() {}

}
