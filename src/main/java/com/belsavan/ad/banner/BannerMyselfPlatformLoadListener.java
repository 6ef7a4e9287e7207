package com.belsavan.ad.banner;

import android.view.View;

/**
 * Told the result of a banner request to the app's own ad platform: the image to show, a failure,
 * or the click handler to put on the banner.
 */
public interface BannerMyselfPlatformLoadListener {
    void loadADSuccess(String url);

    void loadADFail();

    void click(View.OnClickListener listener);
}
