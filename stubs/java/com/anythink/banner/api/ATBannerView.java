// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: banner view. loadAd reports no fill on the main looper.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public void setLocalExtra(Map<String, Object> localExtra) {}
    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) {}

    public void loadAd() {
        ATBannerListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onBannerFailed(AdError.noFill()));
        }
    }

    public void destroy() {}
}
