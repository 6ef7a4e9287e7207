// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: app-open interaction callback.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGAppOpenAdInteractionCallback extends PAGAdInteractionCallback {
}
