// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: banner interaction callback.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGBannerAdInteractionCallback extends PAGAdInteractionCallback {
}
