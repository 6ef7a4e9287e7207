// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: paid-event listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
