// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: native loader. makeAdRequest reports no fill on the main looper.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATNative {
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) { this.listener = listener; }

    public void makeAdRequest() {
        ATNativeNetworkListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFail(AdError.noFill()));
        }
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(false); }
    public NativeAd getNativeAd() { return null; }
}
