// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: rewarded request.
package com.bytedance.sdk.openadsdk.api.reward;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGRewardedRequest extends PAGRequest {
    public PAGRewardedRequest(Context context) {}
}
