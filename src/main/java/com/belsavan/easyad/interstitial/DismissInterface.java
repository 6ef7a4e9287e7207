package com.belsavan.easyad.interstitial;

/**
 * Told when an interstitial ad has finished: closed, failed to show, or not shown at all.
 */
public interface DismissInterface {
    void dismiss();
}
