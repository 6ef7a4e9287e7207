/*
 * Callback contract reporting whether a reward was granted, with ad and placement details.
 */
package com.belsavan.ad.reward;

public interface RewardInterface {
    void onReward(boolean reward, String tType, String tSource, String tPlacementID, String tSdkInfo,String placementID);
}
