// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGNativeRequest extends PAGRequest {
    public PAGNativeRequest(Context context) {}
}
