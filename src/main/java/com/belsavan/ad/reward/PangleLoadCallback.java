/*
 * Receives the result of a Pangle rewarded-ad load for RewardAdUtil. Success stores the ad, clears
 * the in-flight flag, resets the shared retry counter and attaches an interaction callback.
 * Failure clears the ad and reschedules the Pangle retry runnable.
 */
package com.belsavan.ad.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class PangleLoadCallback implements PAGRewardedAdLoadCallback {

    public final RewardAdUtil rewardAdUtil;
    public final AdListPositionResponse response;

    public PangleLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        this.rewardAdUtil = rewardAdUtil;
        this.response = response;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        RewardAdUtil.setPangleRewardedAd(rewardAdUtil, pagRewardedAd);
        RewardAdUtil.setRequest(rewardAdUtil, false);
        RewardAdUtil.setRetryAttempt(rewardAdUtil, 1);
        // The interaction callback gets this load callback, so a dismissal can reload with the
        // same response.
        pagRewardedAd.setAdInteractionCallback(new PangleInteractionCallback(PangleLoadCallback.this, pagRewardedAd));
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        RewardAdUtil.setPangleRewardedAd(rewardAdUtil, null);
        RewardAdUtil.setRequest(rewardAdUtil, false);
        RewardAdUtil.setRetryAttempt(rewardAdUtil, RewardAdUtil.getRetryAttempt(rewardAdUtil) + 1);
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, RewardAdUtil.getRetryAttempt(rewardAdUtil))));//每次递增2倍时间
        // Pangle allows fewer retries than AdMob. The first failure makes retryAttempt 2 (4 s
        // delay) and the second makes it 3 (8 s delay). A third straight failure makes it 4, and
        // no retry is posted.
        if (RewardAdUtil.getHandler(rewardAdUtil) != null && RewardAdUtil.getPangleRunnable(rewardAdUtil) != null && RewardAdUtil.getRetryAttempt(rewardAdUtil) <= 3) {
            RewardAdUtil.getHandler(rewardAdUtil).postDelayed(RewardAdUtil.getPangleRunnable(rewardAdUtil), delayMillis);
        }
    }
}
