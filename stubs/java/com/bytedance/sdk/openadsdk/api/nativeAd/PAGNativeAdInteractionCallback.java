// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native interaction callback.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGNativeAdInteractionCallback extends PAGAdInteractionCallback {
}
