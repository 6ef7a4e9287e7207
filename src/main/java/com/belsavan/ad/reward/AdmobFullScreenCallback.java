package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached by AdmobLoadCallback to each loaded ad. It clears the ad and reloads it after the ad
 * ends.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobLoadCallback loadCallback;

    public AdmobFullScreenCallback(AdmobLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        super.onAdDismissedFullScreenContent();
        // Clear first: loadAdmobAd returns early while a reference is held, so this order lets the
        // reload start.
        RewardAdUtil.setAdMobRewardedAd(loadCallback.rewardAdUtil, null);
        RewardAdUtil.runAdmobLoad(loadCallback.rewardAdUtil, loadCallback.response);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        // Same order on show failure, so the failed ad is never offered again.
        RewardAdUtil.setAdMobRewardedAd(loadCallback.rewardAdUtil, null);
        RewardAdUtil.runAdmobLoad(loadCallback.rewardAdUtil, loadCallback.response);
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent();
    }
}
