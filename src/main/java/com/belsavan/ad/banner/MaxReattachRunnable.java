/*
 * Runs on the UI thread after a MAX banner loads and leaves the MAX view as the container's only
 * child.
 */
package com.belsavan.ad.banner;

class MaxReattachRunnable implements Runnable {
    private final MaxBannerListener maxBannerListener;

    public MaxReattachRunnable(MaxBannerListener maxBannerListener) {
        this.maxBannerListener = maxBannerListener;
    }

    @Override
    public void run() {
        // The MAX view was added next to the placeholder before loading, so clearing and re-adding
        // it drops the placeholder. A null container after onDestroy skips both steps.
        if (BannerADUtil.getLlAdView(maxBannerListener.bannerUtil) != null) {
            BannerADUtil.getLlAdView(maxBannerListener.bannerUtil).removeAllViews();
        }
        if (BannerADUtil.getLlAdView(maxBannerListener.bannerUtil) != null) {
            BannerADUtil.getLlAdView(maxBannerListener.bannerUtil).addView(BannerADUtil.getMaxAdView(maxBannerListener.bannerUtil));
        }
    }
}
