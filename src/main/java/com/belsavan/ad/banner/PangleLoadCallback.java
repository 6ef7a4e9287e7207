/*
 * Handles the result of one Pangle banner load started by BannerADUtil and keeps that load's
 * position in the ad list. On success the banner view replaces the container's content on the UI
 * thread and gets a ShowRevenueCallback for revenue reporting. On error, LoadFailRunnable asks
 * BannerADUtil for the next item.
 */
package com.belsavan.ad.banner;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

class PangleLoadCallback implements PAGBannerAdLoadCallback {
    final BannerADUtil bannerUtil;
    final String adCode;
    final AdListPositionResponse response;
    final boolean isFirst;
    final int index;

    public PangleLoadCallback(BannerADUtil bannerUtil, String adCode, AdListPositionResponse response, boolean isFirst, int index) {
        this.bannerUtil = bannerUtil;
        this.adCode = adCode;
        this.response = response;
        this.isFirst = isFirst;
        this.index = index;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(() -> showBannerAd(ad, response));
    }

    private void showBannerAd(PAGBannerAd ad, AdListPositionResponse adData) {
        // With the container nulled by onDestroy, the loaded ad is neither shown nor stored.
        if (BannerADUtil.getLlAdView(bannerUtil) != null) {
            BannerADUtil.getLlAdView(bannerUtil).removeAllViews();
            BannerADUtil.getLlAdView(bannerUtil).addView(ad.getBannerView());
            // Storing the ad lets the next loadBannerAd keep the current banner visible instead of
            // the placeholder, and lets onDestroy destroy it.
            BannerADUtil.setPangleBanner(bannerUtil, ad);
            ad.setAdInteractionCallback(new ShowRevenueCallback(this, ad, adData));
        }
    }

    @Override
    public void onError(PAGErrorModel errorModel) {
        // Nothing falls back once the activity is gone or finishing.
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(new LoadFailRunnable(this));
    }
}
