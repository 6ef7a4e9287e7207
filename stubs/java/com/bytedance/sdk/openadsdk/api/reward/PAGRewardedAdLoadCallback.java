// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: rewarded load callback.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;

public interface PAGRewardedAdLoadCallback extends PAGLoadCallback<PAGRewardedAd> {
}
