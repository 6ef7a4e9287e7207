// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: interstitial load callback.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;

public interface PAGInterstitialAdLoadCallback extends PAGLoadCallback<PAGInterstitialAd> {
}
