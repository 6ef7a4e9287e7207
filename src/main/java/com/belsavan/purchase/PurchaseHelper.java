/*
 * Wraps Google Play billing behind one process-wide instance: BillingManager holds the connection
 * and issues billing calls, and SkuManager holds the product catalog, fetched SkuDetails and
 * cached purchases. init must run before any other instance method, since they all dereference the
 * two managers it creates. Billing events come back through the inner UpdateListener, which loads
 * product details once setup succeeds, caches purchase updates, drops purchases whose consume
 * succeeded, and forwards each event to an optional outside listener. Price and product lookups
 * read only the cached details and return a fallback value while an id is unknown or not yet
 * loaded.
 */
package com.belsavan.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belsavan.purchase.manager.BillingManager;
import com.belsavan.purchase.manager.SkuManager;
import com.belsavan.purchase.model.BillingUpdatesListener;
import com.belsavan.purchase.model.InitCallback;
import com.belsavan.purchase.model.sku.AbstractSku;

import java.util.List;

public class PurchaseHelper {
    private final static String TAG = "PurchaseHelper";
    /**
     * Set by buy before the catalog lookup, so it holds the last requested id even when no
     * purchase flow starts.
     */
    public static String clickProductId = "";
    public static long clickCardId;

    /**
     * Cleared by release, after which getInstance builds a fresh helper that needs init again.
     */
    private static PurchaseHelper sPurchaseHelper;

    private BillingManager mBillingManager;
    private Context mContext;
    private SkuManager mSkuManager;
    private BillingUpdatesListener mForeignUpdateListener; // 外部监听

    /**
     * 获取PurchaseHelper单例
     */
    public static PurchaseHelper getInstance() {
        if (sPurchaseHelper == null) {
            synchronized (PurchaseHelper.class) {
                // Checked again inside the lock so two threads racing on the first call still
                // create one instance.
                if (sPurchaseHelper == null) {
                    sPurchaseHelper = new PurchaseHelper();
                }
            }
        }
        return sPurchaseHelper;
    }

    private PurchaseHelper(){}

    /**
     * 初始化
     */
    public void init(final Context context, InitCallback initCallback) {
        this.mContext = context;

        // The constructor connects asynchronously; only when setup succeeds does
        // UpdateListener.onBillingClientSetupFinished load product details, so prices are
        // unavailable until then.
        mBillingManager = new BillingManager(context, new UpdateListener()); // 初始化BillingClient连接GooglePlay

        // The id lists from InitCallback fix which products can be bought or priced and which ids
        // the detail queries ask for.
        mSkuManager = new SkuManager(initCallback); // 初始化商品列表
    }

    /**
     * 释放资源
     */
    public void release() {
        // destroy ends the connection only if the client is ready.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        sPurchaseHelper = null;
    }

    /**
     * 发起订单
     */
    public void buy(final Activity activity, final String productId,final CallBack callBack) {
        // With a null id, or before init, nothing happens and the callback is never called.
        if (productId != null && mSkuManager != null) {
            clickProductId = productId;
            AbstractSku abstractSku = mSkuManager.findAbstractSkuBySkuName(productId);
            if (abstractSku != null && abstractSku.getSkuDetails() != null) {
                // Details exist only after a detail query result has been stored through
                // setSkuDetailsList.
                mBillingManager.startPurchaseFlow(activity, abstractSku.getSkuDetails());
            } else {
                // Failure is reported at once, and the details are then refreshed so a later call
                // can start the flow; callBack must be non-null on this path.
                callBack.getOrderFail();
                // The same listener is registered for both the subscription and the in-app query,
                // so it can run twice, once per product type.
                querySkuDetailsAsync(new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (result.getResponseCode() == 0) {
                            // An empty result leaves the details stored earlier unchanged.
                            if (skuDetailsList.size() == 0) {
                                displayAnErrorIfNeeded();
                            } else {
                                // This replaces the list returned by getSkuDetail, so after both
                                // responses that list holds only whichever non-empty response
                                // arrived last.
                                mSkuManager.setSkuDetailsList(skuDetailsList);
                            }
                        } else {
                            displayAnErrorIfNeeded();
                        }
                    }
                });
            }
        }
    }

    /**
     * 消耗订单
     */
    public void consumeAsync(final Activity activity, final String orderId) {
        if (orderId != null) {
            // The id is matched against each cached purchase's product ids, and the first match is
            // consumed.
            Purchase purchase = mSkuManager.findPurchaseBySkuName(orderId);
            if (purchase != null) {
                // BillingManager skips a token it has already scheduled; when the consume
                // finishes, UpdateListener.onConsumeFinished drops the purchase from the cache if
                // the result is 0.
                mBillingManager.consumeAsync(purchase.getPurchaseToken());
            }
        }
    }

    /**
     * 查询商品的价格（单位：微）
     * @param orderId   订单id
     */
    public long getPriceAmountMicrosBySkuName(String orderId) {
        // Micros are the price times 1,000,000, so 0.99 comes back as 990000; 0 means unknown or
        // not loaded.
        if (orderId != null) {
            AbstractSku abstractSku = mSkuManager.findAbstractSkuBySkuName(orderId);
            if (abstractSku != null && abstractSku.getSkuDetails() != null) {
                return abstractSku.getSkuDetails().getPriceAmountMicros();
            }
        }
        return 0;
    }

    /**
     * 通过订单ID，查询商品的价格，带有单位
     * @param orderId   订单Id
     */
    public String getPriceBySkuName(String orderId) {
        // Returns the formatted price string, or null while the id is unknown or its details are
        // missing.
        if (orderId != null) {
            AbstractSku abstractSku = mSkuManager.findAbstractSkuBySkuName(orderId);
            if (abstractSku != null && abstractSku.getSkuDetails() != null) {
                return abstractSku.getSkuDetails().getPrice();
            }
        }
        return null;
    }

    /**
     * 通过订单ID，查询商品的单位
     * @param orderId   订单Id
     */
    public String getPriceCurrencyCodeBySkuName(String orderId) {
        // Unlike the two getters above, the fallback here is an empty string.
        if (orderId != null) {
            AbstractSku abstractSku = mSkuManager.findAbstractSkuBySkuName(orderId);
            if (abstractSku != null && abstractSku.getSkuDetails() != null) {
                return abstractSku.getSkuDetails().getPriceCurrencyCode();
            }
        }
        return "";
    }

    /**
     * GooglePlay查询到的用户消费列表
     */
    public List<Purchase> getPurchaseList() {
        // Null until the first purchase update. A query that finds nothing reports null, which
        // setPurchaseList ignores, so the previous list stays.
        return mSkuManager.getPurchaseList();
    }

    /**
     * 指定订单ID的商品
     * @param orderId    订单Id
     */
    public AbstractSku getSkuBySkuName(String orderId) {
        // The returned sku may still have no SkuDetails attached.
        if (orderId != null) {
            AbstractSku abstractSku = mSkuManager.findAbstractSkuBySkuName(orderId);
            if (abstractSku != null) {
                return abstractSku;
            }
        }
        return null;
    }

    /**
     * 获取查询到到的商品信息
     */
    public List<SkuDetails> getSkuDetail(){
        // Null until a non-empty detail response has been stored.
        return mSkuManager.getSkuDetailsList();
    }


    /**
     * Called synchronously from buy only, when the product's details are not yet loaded.
     */
    public interface CallBack{
        void getOrderFail();
    }

    /**
     * 查询订阅和应用内商品信息
     */
    public void querySkuDetailsAsync(SkuDetailsResponseListener skuDetailsResponseListener) {
        // Both queries are issued back to back and their answers can arrive in either order; each
        // one reconnects first if the service is not connected.
        mBillingManager.querySkuDetailsAsync("subs", mSkuManager.getSubscribeSkuList(),
            skuDetailsResponseListener);

        mBillingManager.querySkuDetailsAsync("inapp", mSkuManager.getInAppSkuList(),
            skuDetailsResponseListener);
    }

    private void displayAnErrorIfNeeded() {
        mBillingManager.getBillingClientResponseCode();
    }

    /**
     * The listener can be set at any time, but only events that arrive after it is set are
     * forwarded.
     */
    public void setForeignUpdateListener(BillingUpdatesListener billingUpdatesListener) {
        mForeignUpdateListener = billingUpdatesListener;
    }

    /**
     * An inner, non-static class, so its callbacks can reach the enclosing helper's managers.
     */
    public class UpdateListener implements BillingUpdatesListener {
        @Override
        public void onBillingClientSetupFinished() {
            querySkuDetailsAsync(new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                    // Process the result.
                    if (result.getResponseCode() == 0) {
                        if (skuDetailsList.size() == 0) {
                            displayAnErrorIfNeeded();
                        } else {
                            mSkuManager.setSkuDetailsList(skuDetailsList);
                        }
                    } else {
                        displayAnErrorIfNeeded();
                    }
                }
            });

            // Forwarded right after the detail queries are issued, not after they answer, so
            // details may still be missing when the outside listener is told setup finished.
            if (mForeignUpdateListener != null) {
                mForeignUpdateListener.onBillingClientSetupFinished();
            }
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            // A null list, meaning no purchases were found, keeps the previously cached list.
            mSkuManager.setPurchaseList(purchases);

            if (mForeignUpdateListener != null) {
                mForeignUpdateListener.onPurchasesUpdated(purchases);
            }
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            Log.d(TAG, "Consumption finished. Purchase token: " + token + ", result: " + result);
            // Only a result of 0 (OK) removes the purchase, so a failed consume stays cached and
            // consumeAsync can be called again for it.
            if (result == 0) {
                Log.d(TAG, "Consumption successful. Provisioning.");
                mSkuManager.removePurchaseByToken(token);
            }
            Log.d(TAG, "End consumption flow.");
            if (mForeignUpdateListener != null) {
                mForeignUpdateListener.onConsumeFinished(token, result);
            }
        }

        @Override
        public void fail(int errorCode) {
            // Receives 1 when the user cancels the purchase flow, and any other non-OK response
            // code otherwise.
            if (mForeignUpdateListener != null) {
                mForeignUpdateListener.fail(errorCode);
            }
        }
    }
}
