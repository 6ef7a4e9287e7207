/*
 * Receives AppLovin MAX banner events for one load attempt and keeps the BannerADUtil, ad code,
 * response, first-load flag and list index that started it. A load posts MaxReattachRunnable and a
 * failure posts MaxFailRunnable to the activity's UI thread, where the banner is shown or the next
 * item is tried. The display, hide, click, expand and collapse callbacks do nothing.
 */
package com.belsavan.ad.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.belsavan.ad.AdListPositionResponse;

class MaxBannerListener implements MaxAdViewAdListener {

    /**
     * These fields are package-visible so MaxFailRunnable can pass this load position back to
     * BannerADUtil.
     */
    final BannerADUtil bannerUtil;
    final String adCode;
    final AdListPositionResponse response;
    final boolean isFirst;
    final int index;

    public MaxBannerListener(BannerADUtil bannerUtil, String adCode, AdListPositionResponse response, boolean isFirst, int index) {
        this.bannerUtil = bannerUtil;
        this.adCode = adCode;
        this.response = response;
        this.isFirst = isFirst;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A missing or finishing activity ends handling here, so neither the banner nor a fallback
        // is touched.
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(new MaxReattachRunnable(this));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (BannerADUtil.getActivity(bannerUtil) == null || BannerADUtil.getActivity(bannerUtil).isFinishing()) {
            return;
        }
        BannerADUtil.getActivity(bannerUtil).runOnUiThread(new MaxFailRunnable(this));
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }
}
