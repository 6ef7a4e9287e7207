// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: interstitial interaction callback.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGInterstitialAdInteractionCallback extends PAGAdInteractionCallback {
}
