// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native load callback.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;

public interface PAGNativeAdLoadCallback extends PAGLoadCallback<PAGNativeAd> {
}
