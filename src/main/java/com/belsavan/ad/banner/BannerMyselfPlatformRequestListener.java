package com.belsavan.ad.banner;

/**
 * Asks the app's own ad platform for a banner; the result comes back through
 * BannerMyselfPlatformLoadListener.
 */
public interface BannerMyselfPlatformRequestListener {
    void request(String type);
}
