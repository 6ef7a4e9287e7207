// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: interaction callback base.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGAdInteractionCallback {
    public void onAdShowed() {}
    public void onAdClicked() {}
    public void onAdDismissed() {}
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {}
    public void onAdReturnRevenue(PAGAdEcpmInfo pagAdEcpmInfo) {}
}
