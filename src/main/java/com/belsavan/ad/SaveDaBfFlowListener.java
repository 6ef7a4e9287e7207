package com.belsavan.ad;

/**
 * Reports how many native ads a position's request returned (count, success flag "1"/"0", error text).
 */
public interface SaveDaBfFlowListener {
    void uploadADInfo(String adPosition, String adCount, String state, String errorMsg);
}
