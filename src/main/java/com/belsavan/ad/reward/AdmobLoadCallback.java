/*
 * Receives the result of one AdMob rewarded-ad load started by RewardAdUtil and writes it back
 * into that instance's shared state. On success it stores the ad, clears the in-flight flag,
 * resets the shared retry counter and attaches the show and paid-event listeners. On failure it
 * clears the ad and schedules the AdMob retry runnable with growing delays.
 */
package com.belsavan.ad.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class AdmobLoadCallback extends RewardedAdLoadCallback {

    public final RewardAdUtil rewardAdUtil;
    public final AdListPositionResponse response;

    public AdmobLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        super();
        this.rewardAdUtil = rewardAdUtil;
        this.response = response;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardAdUtil.setAdMobRewardedAd(rewardAdUtil, null);
        RewardAdUtil.setRequest(rewardAdUtil, false);
        RewardAdUtil.setRetryAttempt(rewardAdUtil, RewardAdUtil.getRetryAttempt(rewardAdUtil) + 1);
        // The delay doubles with each failure and its exponent is capped at 8. The first failure
        // raises retryAttempt from 1 to 2, giving 2^2 = 4 s. Later failures give 8, 16 and so on,
        // up to 256 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, RewardAdUtil.getRetryAttempt(rewardAdUtil))));//每次递增2倍时间
        // No retry is posted once retryAttempt exceeds 8, so after a success reset only the
        // attempts numbered 2 to 8 are rescheduled.
        if (RewardAdUtil.getHandler(rewardAdUtil) != null && RewardAdUtil.getAdmobRunnable(rewardAdUtil) != null && RewardAdUtil.getRetryAttempt(rewardAdUtil) <= 8) {
            RewardAdUtil.getHandler(rewardAdUtil).postDelayed(RewardAdUtil.getAdmobRunnable(rewardAdUtil), delayMillis);
        }
    }

    @Override
    public void onAdLoaded(@androidx.annotation.NonNull RewardedAd rewardedAd) {
        RewardAdUtil.setAdMobRewardedAd(rewardAdUtil, rewardedAd);
        RewardAdUtil.setRequest(rewardAdUtil, false);
        RewardAdUtil.setRetryAttempt(rewardAdUtil, 1);
        RewardAdUtil.getAdMobRewardedAd(rewardAdUtil).setFullScreenContentCallback(new AdmobFullScreenCallback(AdmobLoadCallback.this));
        // AdmobPaidEventListener's constructor reads the ad back from RewardAdUtil, so this call
        // must come after the ad is stored above.
        RewardAdUtil.getAdMobRewardedAd(rewardAdUtil).setOnPaidEventListener(new AdmobPaidEventListener(AdmobLoadCallback.this));
    }
}
