/*
 * Wraps a BillingCallbacks client behind a process-wide singleton for in-app product queries and
 * subscription purchases. initialize must run first: it keeps the application context and creates
 * the client. Until then, or after release, the methods that need the client return early, return
 * an empty list or return null. The two query methods wrap the caller's callback, turn a null or
 * empty result into an error, and cache the returned ProductDetails in skuDetailsMap, which
 * getSkuDetails and getAllSkuDetails read. subscribe records the last product id and type before
 * it starts the purchase.
 */
package app.billing;

import billingcallback.BillingCallbacks;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillingManager {
    public Context context;
    public BillingCallbacks billing;
    /**
     * Created lazily by getInstance; release clears the client but neither this instance nor the
     * cached product details.
     */
    public static BillingManager instance;

    /**
     * Keyed by the product id that was asked for; entries persist across release and are only
     * added or overwritten here, never removed.
     */
    public HashMap<String, ProductDetails> skuDetailsMap = new HashMap<>();


    public String lastProductId = ""; // 最后一次的产品id
    public String lastProductType = ""; // 最后一次的类型

    /**
     * Double-checked creation: once the instance exists the outer null test skips locking, and the
     * inner test stops two threads that both saw null from building two managers.
     */
    public static BillingManager getInstance(){
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */

    public void initialize(Context context, BillingCallbacks.InitListener initListener) {
        // Holding the application context rather than the caller's context avoids keeping a screen
        // alive; isAvailable later passes this context to isServiceAvailable.
        this.context = context.getApplicationContext();
        // The client is created only on the first call, so the initListener of any later call is
        // never used, though initialize() still runs each time.
        if (this.billing == null) {
            this.billing = BillingCallbacks.create(this.context, "", initListener);
        }

        this.billing.initialize();
    }
    /**
     * 检查Google Play是否可用并且能够购买
     */
    public boolean isAvailable() {

        if (billing == null) {
            return false;
        }
        // All three must hold: the service is available, the client has finished initializing, and
        // subscriptions are supported; any one failing gives false.
        if (!BillingCallbacks.isServiceAvailable(context)
                || !this.billing.isInitialized()
                || !this.billing.isSubscriptionSupported())
        {
            return false;
        }
        return true;
    }
    /**
     * 释放资源
     */
    public void release() {
        if (this.billing != null) {
            this.billing.release();
            this.billing = null;
        }
    }
    /**
     * 查询多个产品ID
     * @param skuIds 产品ID
     * @param callback 回调
     */
    public void querySkuDetails(final ArrayList<String> skuIds, final BillingCallbacks.SkuDetailsCallback callback) {
        // With no client the callback is never called, so a caller waiting on it gets no answer at
        // all.
        if (this.billing == null) {
            return;
        }

        this.billing.querySkuDetailsList(skuIds, new BillingCallbacks.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsError(String error) {
                if (callback != null)
                    callback.onSkuDetailsError(error);
            }

            @Override
            public void onSkuDetailsResponse(final List<ProductDetails> skuDetails) {
                // A null or empty list reaches the caller as an error with the text "error", never
                // as a response.
                if (skuDetails == null || skuDetails.size() == 0) {
                    if (callback != null)
                        callback.onSkuDetailsError("error");
                    return;
                }
                // Only requested ids are cached: asking for a and b and receiving b and c stores b
                // alone, while the callback still gets the full list with c.
                for (String id : skuIds) {
                    for (ProductDetails info : skuDetails) {
                        if (id.equals(info.getProductId())) {
                            skuDetailsMap.put(id, info);
                        }
                    }
                }
                if (callback != null)
                    callback.onSkuDetailsResponse(skuDetails);
            }
        });

    }
    /**
     * 查询一个产品ID
     * @param sku 产品id
     * @param callback 回调
     */
    public void querySingleSkuDetails(final String sku, final BillingCallbacks.SkuDetailsCallback callback) {
        if (this.billing == null) {
            return;
        }

        this.billing.querySkuDetail(sku, new BillingCallbacks.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsError(String error) {
                if (callback != null)
                    callback.onSkuDetailsError(error);
            }

            @Override
            public void onSkuDetailsResponse(final List<ProductDetails> skuDetail) {
                if (skuDetail == null || skuDetail.size() == 0) {
                    if (callback != null)
                        callback.onSkuDetailsError("error");
                    return;
                }

                // The first entry is cached under the requested sku without checking its product
                // id; a null first entry is not cached but still reaches the callback.
                if(skuDetail.get(0) != null){
                    skuDetailsMap.put(sku, skuDetail.get(0));
                }

                if (callback != null)
                    callback.onSkuDetailsResponse(skuDetail);
            }
        });

    }

    /**
     * Passes the caller's callback straight through, with no caching or empty-result handling.
     */
    public void loadPurchaseHistory(final String skuType, final BillingCallbacks.PurchasesCallback callback){
        if (this.billing == null) {
            return;
        }
        this.billing.loadPurchaseHistory(skuType, callback);
    }

    public void removePurchaseListener(final BillingCallbacks.PurchasesCallback callback){
        if (this.billing == null) {
            return;
        }
        this.billing.removePurchaseListener(callback);
    }
    /**
     * 获取单个产品ID产品信息
     * @param sku 产品ID
     */
    public ProductDetails getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }
    /**
     * 获取所有获取到的产品ID产品信息
     */
    public List<ProductDetails> getAllSkuDetails() {
        // Copies the values into a new list, so changing the result leaves the cache untouched;
        // the order follows HashMap iteration, not query order.
        ArrayList<ProductDetails> skuDetails = new ArrayList<>(skuDetailsMap.values());
        return skuDetails;
    }
    /**
     * 返回购买记录
     */
    public List<String> getPurchases() {
        if(this.billing == null){
            return  new ArrayList<String>();
        }
        return this.billing.getPurchases();
    }
    /**
     * 起订阅购买
     * @param sku 产品id
     */
    public void subscribe(Activity activity, String sku) {
        if (this.billing == null) {
            return;
        }
        // Recorded before the purchase flow starts, so getLastProductId reports this sku even if
        // the purchase never completes.
        this.lastProductType = "subs";
        this.lastProductId = sku;
        this.billing.subscribe(activity, sku);
    }
    /**
     * 获取最后一次开启支付的id
     */
    public String getLastProductId(){
        return this.lastProductId;
    }
    /**
     * 获取某个id购买的详情
     */
    public PurchaseInfo getPurchaseInfo(String sku) {
        // Without a client the result is null, so callers must check for null before use.
        if (this.billing == null) {
            return null;
        }

        return this.billing.getPurchaseInfo(sku);
    }

}
