package com.belsavan.ad;

import java.util.List;

/**
 * Told the result of a native-ad request made through NativeAdsRequestListener.
 */
public interface NativeAdsLoadListener {
    void loadADSuccess(List list);

    void loadADFail();
}
