// Stand-in for the AdMob mediation adapter class (com.google.ads.mediation.admob), part of the Google Mobile Ads SDK, not served: only named as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
