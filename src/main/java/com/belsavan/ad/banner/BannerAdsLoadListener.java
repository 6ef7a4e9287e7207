package com.belsavan.ad.banner;

import java.util.List;

/**
 * Told the result of a banner native-ad request.
 */
public interface BannerAdsLoadListener {
    void loadADFail();

    void loadADSuccess(List adlist);
}
