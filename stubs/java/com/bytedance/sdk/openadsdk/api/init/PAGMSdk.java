// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: mediation SDK entry. Start-up succeeds at once (on the main looper); no ad ever fills.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public class PAGMSdk {
    private PAGMSdk() {}

    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        PAGSdk.initSuccess = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.success(new PAGMInitSuccessModel()));
        }
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel successModel);

        void fail(PAGErrorModel errorModel);
    }
}
