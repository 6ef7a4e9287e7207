package com.belsavan.purchase.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belsavan.purchase.PurchaseHelper;
import com.belsavan.purchase.model.BillingUpdatesListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    /**
     * Remains -1 until the first setup callback stores a real response code.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED  = -1;

    // Default value of mBillingClientResponseCode until BillingManager is initialized
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    private BillingClient mBillingClient;
    /**
     * Set true only on a setup result of 0, and false on disconnect. executeServiceRequest uses it
     * to decide whether to reconnect first.
     */
    private boolean mIsServiceConnected;
    private BillingUpdatesListener mBillingUpdatesListener;

    /**
     * Created lazily on the first consume call. Tokens are never removed, so each token is sent
     * for consumption at most once per manager.
     */
    private Set<String> mTokensToBeConsumed;

    public BillingManager(Context context, final PurchaseHelper.UpdateListener billingUpdatesListener) {

        Log.d(TAG, "Creating Billing client.");
        mBillingUpdatesListener = billingUpdatesListener;
        BillingClient.Builder buildPurchase = BillingClient.newBuilder(context);
        buildPurchase.enablePendingPurchases();
        // Passing this lets the client deliver results to onPurchasesUpdated below.
        buildPurchase.setListener(this);
        mBillingClient = buildPurchase.build();

        Log.d(TAG, "Starting setup.");

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                // Setup is reported before the purchase query runs, so listeners always hear about
                // setup before they receive any purchase list.
                billingUpdatesListener.onBillingClientSetupFinished();

                // Notifying the listener that billing client is ready
                Log.d(TAG, "Setup successful. Querying inventory.");
                queryPurchasedList();
            }
        });
    }

    /**
     * Start a purchase flow
     */
    public void startPurchaseFlow(final Activity activity, final SkuDetails skuDetails) {
        // Specify a runnable to start when connection to Billing client is established
        Runnable purchaseFlowRequest = new Runnable() {
            @Override
            public void run() {
                // launch the billing flow
                BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                paramsBuilder.setSkuDetails(skuDetails);
                BillingFlowParams purchaseParams = paramsBuilder.build();
                mBillingClient.launchBillingFlow(activity, purchaseParams);
            }
        };

        // Runs at once when connected, otherwise after a reconnect. If the reconnect does not
        // return 0, the request is dropped without any callback.
        executeServiceRequest(purchaseFlowRequest);
    }

    /**
     * Clear the resources
     */
    public void destroy() {
        Log.d(TAG, "Destroying the manager.");

        // The client is closed and cleared only when this check passes; otherwise the reference is
        // kept.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * Handle a result from querying of purchases and report an updated list to the listener
     */
    public void queryPurchasedList() {
        Runnable queryRequest = new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                final List<Purchase> purchases = new ArrayList<>();

                // Billing 5+ only queries purchases asynchronously: in-app first, then
                // subscriptions, then the merged list is reported.
                mBillingClient.queryPurchasesAsync("inapp", (purchaseResult, inAppList) -> {
                    Log.i(TAG, "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime) + "ms");
                    // Add in-app purchases only on a successful result
                    if (purchaseResult.getResponseCode() == 0 && inAppList != null) {
                        purchases.addAll(inAppList);
                    }

                    // Check for subscription purchases if they are supported
                    if (areSubscriptionsSupported()) {
                        mBillingClient.queryPurchasesAsync("subs", (subscribeResult, subscribeList) -> {
                            Log.i(TAG, "Querying purchases and subscriptions elapsed time: "
                                + (System.currentTimeMillis() - startTime) + "ms");
                            // If there are subscriptions supported, add them to the result
                            if (subscribeResult.getResponseCode() == 0 && subscribeList != null) {
                                purchases.addAll(subscribeList);
                            } else {
                                Log.e(TAG, "Got an error response trying to query subscription purchases");
                            }
                            reportPurchasedList(purchases);
                        });
                    } else {
                        reportPurchasedList(purchases);
                    }
                });
            }
        };
        executeServiceRequest(queryRequest);
    }

    private void reportPurchasedList(List<Purchase> purchases) {
        Log.d(TAG, "Query inventory was successful.");

        // A result code of 0 is built by hand so the merged list goes through the same
        // success path as live updates.
        BillingResult billingResult = BillingResult.newBuilder().setResponseCode(0).build();
        // An empty list is sent as null. SkuManager.setPurchaseList ignores null, so an
        // empty inventory never clears an older cache.
        onPurchasesUpdated(billingResult, purchases.size() > 0 ? purchases : null);
    }

    /**
     * Checks if subscriptions are supported for current client
     * <p>Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     * It is only used after queryPurchases execution.
     * </p>
     */
    public boolean areSubscriptionsSupported() {
        BillingClient billingClient = mBillingClient;
        int responseCode = billingClient.isFeatureSupported("subscriptions").getResponseCode();
        if (responseCode != 0) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == 0;
    }

    @SuppressWarnings("ConstantConditions")
    public void querySkuDetailsAsync(final String itemType, final List<String> skuList,
        final SkuDetailsResponseListener listener) {
        // Creating a runnable from the request to use it inside our connection retry policy below
        Runnable queryRequest = new Runnable() {
            @Override
            public void run() {
                // Query the purchase async
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList);
                params.setType(itemType);
                mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                        // The listener may be null; the query still runs and its result is
                        // discarded.
                        if (listener != null) {
                            listener.onSkuDetailsResponse(result, skuDetailsList);
                        }
                    }
                });
            }
        };

        executeServiceRequest(queryRequest);
    }

    @Override
    public void onPurchasesUpdated(BillingResult resultCode, List<Purchase> purchases) {
        // Code 0 forwards the list, which may be null. Code 1 goes to fail() like any other
        // non-zero code; only the log message differs.
        if (resultCode.getResponseCode() == 0) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        }
        else if (resultCode.getResponseCode() == 1) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
            mBillingUpdatesListener.fail(resultCode.getResponseCode());
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + resultCode.getResponseCode());
            mBillingUpdatesListener.fail(resultCode.getResponseCode());
        }
    }

    /**
     * Start a startServiceConnection request directly
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time
            startServiceConnection(runnable);
        }
    }

    /**
     * Try to startServiceConnection to the billing service
     * <p>
     * When the operation finished, either OK (0)
     * is returned or a non-OK BillingResponse value.
     * </p>
     *
     * @param executeOnSuccess this runnable will be executed once the connection to the Billing
     * service was established.
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult responseCode) {
                Log.d(TAG, "Setup finished. Response code: " + responseCode.getResponseCode());

                // executeOnSuccess runs before the response code is stored below. Inside it,
                // getBillingClientResponseCode() still returns the previous value, such as -1 on
                // first setup.
                if (responseCode.getResponseCode() == 0) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                mBillingClientResponseCode = responseCode.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared. Reconnection waits for the next request sent through
                // executeServiceRequest.
                mIsServiceConnected = false;
            }
        });
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public void consumeAsync(final String token) {
        // The first call creates the set. A repeated token is skipped, so no second consume
        // request is sent.
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(token)) {
            Log.i(TAG, "Token was already scheduled to be consumed - skipping...");
            return;
        }
        mTokensToBeConsumed.add(token);

        // Generating Consume Response listener
        final ConsumeResponseListener onConsumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String purchaseToken) {
                // Reports the token that was requested rather than the one passed back to this
                // callback.
                mBillingUpdatesListener.onConsumeFinished(token, result.getResponseCode());
            }
        };

        // Creating a runnable from the request to use it inside our connection retry policy below
        Runnable consumeRequest = new Runnable() {
            @Override
            public void run() {
                // Consume the purchase async
                ConsumeParams.Builder params = ConsumeParams.newBuilder();
                params.setPurchaseToken(token);
                mBillingClient.consumeAsync(params.build(), onConsumeListener);
            }
        };
        executeServiceRequest(consumeRequest);
    }
}
