/*
 * Product id whose type is the subscription type, so isSubscribeSku on it returns true.
 */
package com.belsavan.purchase.model.sku;

import com.android.billingclient.api.BillingClient;

public class SubscribeSku extends AbstractSku {

    public SubscribeSku(String sku) {
        super(sku);
    }

    @Override
    public String getType() {
        return BillingClient.SkuType.SUBS;
    }
}
