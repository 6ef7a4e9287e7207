package com.belsavan.purchase.model.sku;

import com.android.billingclient.api.BillingClient;

/**
 * Always reports INAPP, so isSubscribeSku() returns false for every instance.
 */
public class InAppSku extends AbstractSku {
    public InAppSku(String sku) {
        super(sku);
    }

    @Override
    public String getType() {
        return BillingClient.SkuType.INAPP;
    }
}
