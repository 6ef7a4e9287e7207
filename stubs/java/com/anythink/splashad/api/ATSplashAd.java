// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: splash ad. loadAd reports no fill on the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final ATSplashAdEZListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdEZListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {}

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
        }
    }

    public boolean isAdReady() { return false; }
    public void show(Activity activity, ViewGroup container) {}
}
