/*
 * Posted to the UI thread when an AdMob banner fails to load, it passes the listener's saved
 * position to BannerADUtil.callLoadNextAd so the next configured ad is tried.
 */
package com.belsavan.ad.banner;

class AdMobFailRunnable implements Runnable {
    private final AdMobListener adMobListener;

    public AdMobFailRunnable(AdMobListener adMobListener) {
        this.adMobListener = adMobListener;
    }

    @Override
    public void run() {
        BannerADUtil.callLoadNextAd(adMobListener.bannerUtil, adMobListener.adCode, adMobListener.response, adMobListener.isFirst, adMobListener.index);
    }
}
