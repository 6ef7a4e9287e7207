// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: load callback base. postNoFill posts the no-fill error the stand-in gives for every load.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGLoadCallback<Ad> {
    void onAdLoaded(Ad ad);

    void onError(PAGErrorModel pagErrorModel);

    /** Reports "no fill" (Pangle code 20001) on the main looper. */
    static void postNoFill(PAGLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(new PAGErrorModel(20001, "no fill")));
        }
    }
}
