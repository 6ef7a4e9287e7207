/*
 * Turns a product-details response into a Facebook purchase event. The first product's currency
 * code and id go into the parameters, and its price in micros is the logged amount.
 */
package com.jalvilia.page.home

import android.os.Bundle
import billingcallback.BillingCallbacks
import com.android.billingclient.api.ProductDetails
import com.facebook.appevents.AppEventsConstants
import com.jalvilia.App
import com.jalvilia.page.pay.PayUtil

/**
 * Logs the Facebook purchase event for the product whose details arrive.
 */
class SendEventCallback : BillingCallbacks.SkuDetailsCallback {
    override fun onSkuDetailsResponse(productDetails: List<ProductDetails>?) {
        // A null or empty list logs nothing, and only the first product is used.
        val details = productDetails?.firstOrNull() ?: return
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, PayUtil.getPriceCurrencyCode(details))
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, details.productId)
        App.logger?.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, PayUtil.getPriceAmountMicros(details), params)
    }

    override fun onSkuDetailsError(error: String?) {}
}
