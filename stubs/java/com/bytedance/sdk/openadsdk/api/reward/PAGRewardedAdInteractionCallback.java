// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: rewarded interaction callback.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAdInteractionCallback extends PAGAdInteractionCallback {
    public void onUserEarnedReward(PAGRewardItem item) {}
    public void onUserEarnedRewardFail(PAGErrorModel pagErrorModel) {}
}
