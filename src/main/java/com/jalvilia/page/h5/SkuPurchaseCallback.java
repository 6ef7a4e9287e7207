/*
 * Completes startPurchase once the product details query answers. productInfo is split on commas:
 * the first part is the product id and the second the card class id. On success it sets the H5
 * source, records the card class, starts the subscription and sends an event. On error it posts a
 * failure toast.
 */
package com.jalvilia.page.h5;

import billingcallback.BillingCallbacks;

import com.novel.jalvilia.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.util.ToastUtils2;

import java.util.List;

import app.billing.BillingManager;

public class SkuPurchaseCallback implements BillingCallbacks.SkuDetailsCallback {

    public final String productInfo;
    public final FloorFactory bridge;

    public SkuPurchaseCallback(FloorFactory bridge, String productInfo) {
        this.bridge = bridge;
        this.productInfo = productInfo;
    }

    @Override
    public void onSkuDetailsResponse(List skuDetailsList) {
        H5Activity.Companion.setFrom("1");
        // For "sku_a,12" this stores "12". An info string without a comma throws
        // ArrayIndexOutOfBoundsException here, before the subscription starts.
        HomeActivity.Companion.setCardClassId(productInfo.split(",")[1] + "");
        // launch subscription flow
        BillingManager.getInstance().subscribe(bridge.activity, productInfo.split(",")[0]);
        HomeActivity.Companion.sendEvent(productInfo.split(",")[0], "", "");
    }

    @Override
    public void onSkuDetailsError(String error) {
        if (null != bridge.view_login_fragment_phone) {
            // Posted to the WebView so the toast is shown on the UI thread.
            bridge.view_login_fragment_phone.post(() -> showSubFailToast());
        }
    }

    public final void showSubFailToast() {
        ToastUtils2.showShort(bridge.activity, bridge.activity.getString(R.string.sub_fail));
    }
}
