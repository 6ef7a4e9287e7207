package com.belsavan.ad.offerWall;

/**
 * Told when an offer wall changes state (1: ready/opened, 0: not available or closed).
 */
public interface IOfferWallCallBack {
    void onStateChange(int state);
}
