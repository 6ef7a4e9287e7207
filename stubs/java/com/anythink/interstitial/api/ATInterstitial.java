// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: interstitial ad. load() reports no fill on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {}

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) {}

    public void load() {
        ATInterstitialListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFail(AdError.noFill()));
        }
    }

    public boolean isAdReady() { return false; }
    public void show(Activity activity) {}
    public void show(Activity activity, ATShowConfig showConfig) {}
}
