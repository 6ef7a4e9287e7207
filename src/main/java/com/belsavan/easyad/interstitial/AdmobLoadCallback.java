/*
 * Receives the outcome of an AdMob interstitial load started by the shared ad util and writes the
 * loaded ad, or null, back into the util's state. Either way the util's in-flight request flag is
 * cleared. On success it resets the retry counter and attaches full-screen and paid-event
 * listeners; each holds this callback so it can later reach the util and the ad position. On
 * failure it schedules the util's AdMob retry runnable after an exponential backoff.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final VideoAdForShortWebUtil videoAdUtil; // 持有 VideoAdForShortWebUtil 的引用
    public final AdListPositionResponse response;

    public AdmobLoadCallback(VideoAdForShortWebUtil videoAdUtil, AdListPositionResponse response) {
        this.videoAdUtil = videoAdUtil;
        this.response = response;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        VideoAdForShortWebUtil.setAdMobInterstitialAd(videoAdUtil, null);
        VideoAdForShortWebUtil.setRequest(videoAdUtil,false);
        // The counter starts at 1 and is raised before the delay is computed, so the first failure
        // waits 2^2 = 4 s, then 8 s, 16 s, and so on up to 2^8 = 256 s.
        VideoAdForShortWebUtil.setRetryAttempt(videoAdUtil,VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil)+1);

        // 加载失败，按指数退避延迟重新加载。
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil))));
        // Retries stop once the counter passes 8, so one fresh load is followed by at most seven
        // delayed reloads. The counter returns to 1 only when a load succeeds.
        if (VideoAdForShortWebUtil.getHandler(videoAdUtil) != null && VideoAdForShortWebUtil.getAdmobRunnable(videoAdUtil) != null && VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil) <= 8) {
            VideoAdForShortWebUtil.getHandler(videoAdUtil).postDelayed(VideoAdForShortWebUtil.getAdmobRunnable(videoAdUtil), delayMillis);
        }

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        VideoAdForShortWebUtil.setAdMobInterstitialAd(videoAdUtil, interstitialAd);
        VideoAdForShortWebUtil.setRequest(videoAdUtil,false);
        // Resetting to 1 makes the next run of failures start again at a 4 s delay.
        VideoAdForShortWebUtil.setRetryAttempt(videoAdUtil,1);
        // Configure the full-screen content callback.
        VideoAdForShortWebUtil.getAdMobInterstitialAd(videoAdUtil).setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        VideoAdForShortWebUtil.getAdMobInterstitialAd(videoAdUtil).setOnPaidEventListener(new AdmobPaidEventListener(this));
    }
}
