package com.belsavan.ad;

/**
 * Asks the app for native ads of a type; the result comes back through NativeAdsLoadListener.
 */
public interface NativeAdsRequestListener {
    void request(String type);
}
