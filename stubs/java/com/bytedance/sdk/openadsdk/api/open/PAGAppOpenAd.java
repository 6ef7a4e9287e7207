// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: app-open ad. loadAd reports no fill.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadCallback callback) {
        PAGLoadCallback.postNoFill(callback);
    }

    public abstract void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback);
    public abstract PAGRevenueInfo getPAGRevenueInfo();
    public abstract void show(Activity activity);
}
