// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native ad. loadAd reports no fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import java.util.List;

public abstract class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadCallback callback) {
        PAGLoadCallback.postNoFill(callback);
    }

    public abstract PAGNativeAdData getNativeAdData();
    public abstract void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews, PAGNativeAdInteractionCallback callback);
    public abstract void unregisterView();
    public abstract PAGRevenueInfo getPAGRevenueInfo();
}
