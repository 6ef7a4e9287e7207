// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: rewarded ad. loadAd reports no fill.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PAGRewardedAd {
    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        PAGLoadCallback.postNoFill(callback);
    }

    public abstract boolean isReady();
    public abstract void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback);
    public abstract PAGRevenueInfo getPAGRevenueInfo();
    public abstract void show(Activity activity);
}
