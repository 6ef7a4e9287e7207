// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: banner load callback.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;

public interface PAGBannerAdLoadCallback extends PAGLoadCallback<PAGBannerAd> {
}
