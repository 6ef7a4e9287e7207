// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: banner ad. loadAd reports no fill; no banner is ever built.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadCallback callback) {
        PAGLoadCallback.postNoFill(callback);
    }

    public abstract View getBannerView();
    public abstract void setAdInteractionCallback(PAGBannerAdInteractionCallback callback);
    public abstract PAGRevenueInfo getPAGRevenueInfo();
    public abstract void destroy();
}
