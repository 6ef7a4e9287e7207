/*
 * Wraps one loaded native ad from whichever network supplied it: MAX, Pangle, AdMob or TopOn. Each
 * constructor fills only that network's field and leaves the other ad fields null. It also records
 * the load time and tags platform with one of the four name constants, so callers can check
 * platform before reading an ad field.
 */
package com.belsavan.ad.nativeMopub;

import com.anythink.nativead.api.NativeAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

public class MaxNative {
    public MaxNativeAdLoader adLoader;
    public MaxNativeAdView adView;
    public MaxAd maxAd;
    public PAGNativeAd pagNativeAd;
    public NativeAd topOnNativeAd;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    /**
     * Milliseconds since the epoch, read from System.currentTimeMillis when the object is built.
     */
    public long loadTime;
    public String platform;
    /**
     * These constants are not static, so reading them needs an instance.
     */
    public final String MAX = "max";
    public final String PANGLE = "pangle";
    public final String AdMob = "admob";
    public final String TopOn = "TopOn";


    public MaxNative(MaxNativeAdLoader adLoader, MaxNativeAdView adView, MaxAd ad) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.maxAd = ad;
        this.loadTime = System.currentTimeMillis();
        this.platform = MAX;
    }

    public MaxNative(PAGNativeAd pagNativeAd) {
        this.pagNativeAd = pagNativeAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = PANGLE;
    }

    public MaxNative(com.google.android.gms.ads.nativead.NativeAd ad) {
        this.admobNativeAd = ad;
        this.loadTime = System.currentTimeMillis();
        this.platform = AdMob;
    }

    public MaxNative(NativeAd ad) {
        this.topOnNativeAd = ad;
        this.loadTime = System.currentTimeMillis();
        this.platform = TopOn;
    }
}
