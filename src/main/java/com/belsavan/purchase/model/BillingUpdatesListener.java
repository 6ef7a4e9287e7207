/*
 * Receives billing events: setup finished, updated purchases, a consume result per token, and
 * failure reason codes.
 */
package com.belsavan.purchase.model;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingUpdatesListener {

    void onBillingClientSetupFinished();

    void onPurchasesUpdated(List<Purchase> purchaseList);

    void onConsumeFinished(String token, int result);

    void fail(int reason);
}
