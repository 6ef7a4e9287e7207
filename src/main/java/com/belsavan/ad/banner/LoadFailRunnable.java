/*
 * Posted to the UI thread when a Pangle banner fails to load, it forwards the callback's saved
 * position to BannerADUtil.callLoadNextAd so the next configured ad is tried.
 */
package com.belsavan.ad.banner;

class LoadFailRunnable implements Runnable {
    private final PangleLoadCallback pangleLoadCallback;

    public LoadFailRunnable(PangleLoadCallback pangleLoadCallback) {
        this.pangleLoadCallback = pangleLoadCallback;
    }

    @Override
    public void run() {
        BannerADUtil.callLoadNextAd(pangleLoadCallback.bannerUtil, pangleLoadCallback.adCode, pangleLoadCallback.response, pangleLoadCallback.isFirst, pangleLoadCallback.index);
    }
}
