/*
 * Holds a product id together with the SkuDetails set on it later; each subclass names its billing
 * type, and isSubscribeSku compares that type with the subscription type.
 */
package com.belsavan.purchase.model.sku;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

public abstract class AbstractSku {

    public String sku;
    /**
     * Null until setSkuDetails is called.
     */
    public SkuDetails skuDetails;

    public AbstractSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public SkuDetails getSkuDetails(){
        return skuDetails;
    }

    public abstract String getType();

    public boolean isSubscribeSku() {
        return BillingClient.SkuType.SUBS.equals(getType());
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

}
