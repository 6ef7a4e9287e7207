// Stand-in for the app's in-app billing processor (an android-inapp-billing-v3 style wrapper over Play Billing,
// imported as billingcallback/callbacks/app.payment/billinglistener/purchase.BillingCallbacks; not in the tree nor served).
// Billing is available but nothing is ever paid: initialize() reports initialised, product queries report an error,
// and every purchase flow ends as the user leaving it unpaid (USER_CANCELED through onBillingError).
// Only a test's own call to forTestOnlyEnableBilling(...) makes it hold the purchases it is given.
package billingcallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.anjlab.android.iab.v3.PurchaseInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingCallbacks {
    private static Map<String, PurchaseInfo> testPurchases;

    private final InitListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;

    private BillingCallbacks(InitListener listener) {
        this.listener = listener;
    }

    public static BillingCallbacks create(Context context, String licenseKey, InitListener listener) {
        return new BillingCallbacks(listener);
    }

    public static boolean isServiceAvailable(Context context) {
        return true;
    }

    /** Test hook: billing holds these purchases (product id to purchase); null holds none. */
    public static void forTestOnlyEnableBilling(Map<String, PurchaseInfo> purchases) {
        testPurchases = purchases == null ? null : new LinkedHashMap<>(purchases);
    }

    public void initialize() {
        if (listener == null) return;
        initialized = true;
        mainHandler.post(listener::onBillingInitialized);
    }

    public boolean isInitialized() { return initialized; }

    public boolean isSubscriptionSupported() { return initialized; }

    public void release() { initialized = false; }

    public void querySkuDetailsList(ArrayList<String> productIds, SkuDetailsCallback callback) {
        if (callback != null) mainHandler.post(() -> callback.onSkuDetailsError("ITEM_UNAVAILABLE"));
    }

    public void querySkuDetail(String productId, SkuDetailsCallback callback) {
        if (callback != null) mainHandler.post(() -> callback.onSkuDetailsError("ITEM_UNAVAILABLE"));
    }

    public void loadPurchaseHistory(String productType, PurchasesCallback callback) {
        if (callback == null) return;
        if (initialized) mainHandler.post(callback::onPurchasesSuccess);
        else mainHandler.post(callback::onPurchasesError);
    }

    public void removePurchaseListener(PurchasesCallback callback) {}

    /** Product ids of the purchases held. */
    public List<String> getPurchases() {
        return initialized && testPurchases != null ? new ArrayList<>(testPurchases.keySet()) : new ArrayList<>();
    }

    public PurchaseInfo getPurchaseInfo(String productId) {
        return initialized && testPurchases != null ? testPurchases.get(productId) : null;
    }

    public void subscribe(Activity activity, String productId) {
        if (listener != null) {
            mainHandler.post(() -> listener.onBillingError(BillingClient.BillingResponseCode.USER_CANCELED, null));
        }
    }

    public interface InitListener {
        void onProductPurchased(String productId, PurchaseInfo purchaseInfo);
        void onPurchaseHistoryRestored();
        void onBillingError(int errorCode, Throwable error);
        void onBillingInitialized();
    }

    public interface BillingHandler extends InitListener {
    }

    public interface SkuDetailsCallback {
        void onSkuDetailsResponse(List<ProductDetails> productDetails);
        void onSkuDetailsError(String error);
    }

    public interface PurchasesCallback {
        void onPurchasesSuccess();
        void onPurchasesError();
    }
}
