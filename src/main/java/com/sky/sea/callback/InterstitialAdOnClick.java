package com.sky.sea.callback;

import com.jalvilia.net.response.GetMyPageMenuItemBean;

/** A "me" menu item whose opening may first play the interstitial ad of position pos. */
public interface InterstitialAdOnClick {
    void onAdClick(String pos, GetMyPageMenuItemBean menuItem);
}
