// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: app-open load callback.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadCallback;

public abstract class PAGAppOpenAdLoadCallback implements PAGLoadCallback<PAGAppOpenAd> {
}
