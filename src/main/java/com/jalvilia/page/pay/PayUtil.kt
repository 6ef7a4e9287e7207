package com.jalvilia.page.pay

import com.android.billingclient.api.ProductDetails

/**
 * Price fields of a store product: the one-time offer, else the first pricing phase of the first
 * subscription offer. Null details give "" (and 0.0).
 */
object PayUtil {
    private fun phase(details: ProductDetails?): ProductDetails.PricingPhase? =
        details?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

    fun getFormattedPrice(details: ProductDetails?): String =
        details?.oneTimePurchaseOfferDetails?.formattedPrice ?: phase(details)?.formattedPrice ?: ""

    fun getPriceCurrencyCode(details: ProductDetails?): String =
        details?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: phase(details)?.priceCurrencyCode ?: ""

    /** The price in currency units (the store gives micros: 0.99 is 990000). */
    fun getPriceAmountMicros(details: ProductDetails?): Double =
        (details?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: phase(details)?.priceAmountMicros ?: 0L) / 1_000_000.0
}
