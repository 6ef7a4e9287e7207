/*
 * Receives AdMob banner events for one load attempt and keeps the BannerADUtil, ad code, response,
 * first-load flag and list index that started it. On success or failure it posts a runnable to the
 * activity's UI thread, which either shows the banner or asks BannerADUtil for the next item. The
 * click, close, impression and open callbacks do nothing.
 */
package com.belsavan.ad.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belsavan.ad.AdListPositionResponse;

class AdMobListener extends AdListener {
    /**
     * These fields are package-visible so the posted runnables can read the load position back.
     */
    final BannerADUtil bannerUtil;
    final String adCode;
    final AdListPositionResponse response;
    final boolean isFirst;
    final int index;

    public AdMobListener(BannerADUtil bannerUtil, String adCode, AdListPositionResponse response, boolean isFirst, int index) {
        this.bannerUtil = bannerUtil;
        this.adCode = adCode;
        this.response = response;
        this.isFirst = isFirst;
        this.index = index;
    }

    @Override
    public void onAdClicked() {}
    @Override
    public void onAdClosed() {
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Work is skipped when the activity is gone or finishing, so no fallback load starts for a
        // screen that is closing.
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(new AdMobFailRunnable(this));
    }

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    @Override
    public void onAdLoaded() {
        // A loaded banner is only put on screen while the activity is still alive.
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(new AdMobLoadedRunnable(this));
    }
}
