// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: rewarded-video ad. load() reports no fill on the main looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {}

    public void setLocalExtra(Map<String, Object> localExtra) {}
    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) {}

    public void load() {
        ATRewardVideoListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRewardedVideoAdFailed(AdError.noFill()));
        }
    }

    public boolean isAdReady() { return false; }
    public void show(Activity activity) {}
    public void show(Activity activity, ATShowConfig showConfig) {}
}
