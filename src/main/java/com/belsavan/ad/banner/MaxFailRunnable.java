/*
 * Posted to the UI thread when a MAX banner fails to load, it forwards the listener's saved
 * position to BannerADUtil.callLoadNextAd so the next configured ad is tried.
 */
package com.belsavan.ad.banner;

class MaxFailRunnable implements Runnable {
    private final MaxBannerListener maxBannerListener;

    public MaxFailRunnable(MaxBannerListener maxBannerListener) {
        this.maxBannerListener = maxBannerListener;
    }

    @Override
    public void run() {
        BannerADUtil.callLoadNextAd(maxBannerListener.bannerUtil, maxBannerListener.adCode, maxBannerListener.response, maxBannerListener.isFirst, maxBannerListener.index);
    }
}
