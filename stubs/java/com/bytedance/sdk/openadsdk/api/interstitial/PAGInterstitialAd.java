// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: interstitial ad. loadAd reports no fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PAGInterstitialAd {
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback callback) {
        PAGLoadCallback.postNoFill(callback);
    }

    public abstract boolean isReady();
    public abstract void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback);
    public abstract PAGRevenueInfo getPAGRevenueInfo();
    public abstract void show(Activity activity);
}
