/*
 * Runs on the UI thread after an AdMob banner loads and replaces the loading placeholder in the
 * container with the AdMob view.
 */
package com.belsavan.ad.banner;

class AdMobLoadedRunnable implements Runnable {
    private final AdMobListener adMobListener;

    public AdMobLoadedRunnable(AdMobListener adMobListener) {
        this.adMobListener = adMobListener;
    }

    @Override
    public void run() {
        // The container is null after BannerADUtil.onDestroy, so a late load adds nothing.
        if (BannerADUtil.getLlAdView(adMobListener.bannerUtil) != null) {
            BannerADUtil.getLlAdView(adMobListener.bannerUtil).removeAllViews();
        }
        if (BannerADUtil.getLlAdView(adMobListener.bannerUtil) != null) {
            BannerADUtil.getLlAdView(adMobListener.bannerUtil).addView(BannerADUtil.getAdView(adMobListener.bannerUtil));
        }
    }
}
