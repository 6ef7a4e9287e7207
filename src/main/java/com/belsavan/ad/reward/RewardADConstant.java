package com.belsavan.ad.reward;

/**
 * Rewarded-ad counters of the current task-centre round: ads shown and the gold they earned.
 */
public class RewardADConstant {
    public static int rewardADShowCount = 0;
    public static int rewardADShowGold = 0;
}
