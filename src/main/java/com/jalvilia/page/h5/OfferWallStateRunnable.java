/*
 * Runnable posted by onPrivonorOfferWallState. It passes an offer-wall state number to the page's
 * onOfferWallStateChange on the UI thread.
 */
package com.jalvilia.page.h5;

public class OfferWallStateRunnable implements Runnable {

    public final FloorFactory bridge;
    public final int state;

    public OfferWallStateRunnable(FloorFactory bridge, int state) {
        this.bridge = bridge;
        this.state = state;
    }

    @Override
    public void run() {
        bridge.view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
    }

}
