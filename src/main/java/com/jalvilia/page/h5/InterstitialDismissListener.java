/*
 * Tells the page through interstitialAdFinish() that the video ad played by playJuanBingAd2 was
 * dismissed.
 */
package com.jalvilia.page.h5;

import com.belsavan.easyad.interstitial.DismissInterface;

/**
 * Video ad finish
 */
public class InterstitialDismissListener implements DismissInterface {

    public final FloorFactory bridge;

    public InterstitialDismissListener(FloorFactory bridge) {
        this.bridge = bridge;
    }

    @Override
    public void dismiss() {
        bridge.view_login_fragment_phone.loadUrl("javascript:interstitialAdFinish()");
    }
}
