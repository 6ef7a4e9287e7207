// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: reward item.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
    String getType();
}
