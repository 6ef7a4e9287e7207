package com.belsavan.purchase.manager;

import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.ILL_2;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.ILil;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.Iu4e28L;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.Iu4e28iL_2;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.Llu4e281_2;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.Lu4e281u4e281u4e28I_2;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.iIu4e28LLL1;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.lIiu4e28I_2;
import Llu4e281.Iu4e28L.IL1Iii.IL1Iii.lu4e28Li1LL;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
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
public class BillingManager implements ILL_2 {

    private static final String TAG = "BillingManager";

    /**
     * Remains -1 until the first setup callback stores a real response code.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED  = -1;

    // Default value of mBillingClientResponseCode until BillingManager is initialized
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    private ILil mBillingClient;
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
        ILil.IL1Iii buildPurchase = ILil.l丨Li1LL(context);
        buildPurchase.ILil();
        // Passing this lets the client deliver results to onPurchasesUpdated below.
        buildPurchase.I1I(this);
        mBillingClient = buildPurchase.IL1Iii();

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
                lu4e28Li1LL.IL1Iii paramsBuilder = lu4e28Li1LL.ILil();
                paramsBuilder.ILil(skuDetails);
                lu4e28Li1LL purchaseParams = paramsBuilder.IL1Iii();
                mBillingClient.Ilil(activity, purchaseParams);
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
        if (mBillingClient != null && mBillingClient.I丨L()) {
            mBillingClient.ILil();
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

                // This query blocks the calling thread, which is what the elapsed-time logs
                // measure.
                Purchase.IL1Iii purchaseResult = mBillingClient.iI丨LLL1("inapp");
                Log.i(TAG, "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime) + "ms");
                // Add in-app purchases only on a successful result
                if (purchaseResult != null && purchaseResult.I1I() == 0
                    && purchaseResult.ILil() != null) {
                    purchases.addAll(purchaseResult.ILil());
                }

                // Check for subscription purchases if they are supported
                if (areSubscriptionsSupported()) {
                    Purchase.IL1Iii subscribePurchase = mBillingClient.iI丨LLL1("subs");
                    Log.i(TAG, "Querying purchases and subscriptions elapsed time: "
                        + (System.currentTimeMillis() - startTime) + "ms");
                    // If there are subscriptions supported, add them to the result
                    if (subscribePurchase != null && subscribePurchase.I1I() == 0
                        && subscribePurchase.ILil() != null) {
                        purchases.addAll(subscribePurchase.ILil());
                    } else {
                        Log.e(TAG, "Got an error response trying to query subscription purchases");
                    }
                }
                Log.d(TAG, "Query inventory was successful.");

                // A result code of 0 is built by hand so the merged list goes through the same
                // success path as live updates.
                iIu4e28LLL1.IL1Iii result =
                    iIu4e28LLL1.ILil();
                result.I1I(0);
                iIu4e28LLL1 billingResult = result.IL1Iii();
                // An empty list is sent as null. SkuManager.setPurchaseList ignores null, so an
                // empty inventory never clears an older cache.
                onPurchasesUpdated(billingResult, purchases.size() > 0 ? purchases : null);
            }
        };
        executeServiceRequest(queryRequest);
    }

    /**
     * Checks if subscriptions are supported for current client
     * <p>Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     * It is only used after queryPurchases execution.
     * </p>
     */
    public boolean areSubscriptionsSupported() {
        ILil billingClient = mBillingClient;
        int responseCode = billingClient.I1I("subscriptions").IL1Iii();
        if (responseCode != 0) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == 0;
    }

    @SuppressWarnings("ConstantConditions")
    public void querySkuDetailsAsync(final String itemType, final List<String> skuList,
        final lIiu4e28I_2 listener) {
        // Creating a runnable from the request to use it inside our connection retry policy below
        Runnable queryRequest = new Runnable() {
            @Override
            public void run() {
                // Query the purchase async
                Llu4e281_2.IL1Iii params = Llu4e281_2.I1I();
                params.ILil(skuList);
                params.I1I(itemType);
                mBillingClient.I丨iL(params.IL1Iii(), new lIiu4e28I_2() {
                    @Override
                    public void IL1Iii(iIu4e28LLL1 result, List<SkuDetails> skuDetailsList) {
                        // The listener may be null; the query still runs and its result is
                        // discarded.
                        if (listener != null) {
                            listener.IL1Iii(result, skuDetailsList);
                        }
                    }
                });
            }
        };

        executeServiceRequest(queryRequest);
    }

    @Override
    public void onPurchasesUpdated(iIu4e28LLL1 resultCode, List<Purchase> purchases) {
        // Code 0 forwards the list, which may be null. Code 1 goes to fail() like any other
        // non-zero code; only the log message differs.
        if (resultCode.IL1Iii() == 0) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        }
        else if (resultCode.IL1Iii() == 1) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
            mBillingUpdatesListener.fail(resultCode.IL1Iii());
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + resultCode.IL1Iii());
            mBillingUpdatesListener.fail(resultCode.IL1Iii());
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
        mBillingClient.L丨1丨1丨I(new Iu4e28L() {
            @Override
            public void IL1Iii(iIu4e28LLL1 responseCode) {
                Log.d(TAG, "Setup finished. Response code: " + responseCode.IL1Iii());

                // executeOnSuccess runs before the response code is stored below. Inside it,
                // getBillingClientResponseCode() still returns the previous value, such as -1 on
                // first setup.
                if (responseCode.IL1Iii() == 0) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                mBillingClientResponseCode = responseCode.IL1Iii();
            }

            @Override
            public void ILil() {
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
        final Lu4e281u4e281u4e28I_2 onConsumeListener = new Lu4e281u4e281u4e28I_2() {
            @Override
            public void IL1Iii(iIu4e28LLL1 result, String purchaseToken) {
                // Reports the token that was requested rather than the one passed back to this
                // callback.
                mBillingUpdatesListener.onConsumeFinished(token, result.IL1Iii());
            }
        };

        // Creating a runnable from the request to use it inside our connection retry policy below
        Runnable consumeRequest = new Runnable() {
            @Override
            public void run() {
                // Consume the purchase async
                Iu4e28iL_2.IL1Iii params = Iu4e28iL_2.ILil();
                params.ILil(token);
                mBillingClient.IL1Iii(params.IL1Iii(), onConsumeListener);
            }
        };
        executeServiceRequest(consumeRequest);
    }
}
