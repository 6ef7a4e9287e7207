package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

//设置广告的全屏回调, 监听广告的出现和消失
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback loadCallback; // 持有 AdmobLoadCallback 的引用

    public AdmobFullScreenCallback(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.全屏广告关闭回调
        super.onAdDismissedFullScreenContent();
        // Set the ad reference to null so you don't show the ad a second time.
        VideoAdForShortWebUtil.setAdMobInterstitialAd(loadCallback.videoAdUtil, null);
        // The reference is cleared first so loadAdmobAd's held-ad check passes. The reload is
        // still skipped while another request flagged within 60 s is pending.
        VideoAdForShortWebUtil.callLoadAdmobAd(loadCallback.videoAdUtil,loadCallback.response);
        // Dismiss runs after the reload has started, so the caller gets it only once the ad is
        // gone.
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil) != null)
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil).dismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        super.onAdFailedToShowFullScreenContent(adError);
        // Clearing matters here too, because isJuanBingReady reports any held AdMob ad as ready.
        VideoAdForShortWebUtil.setAdMobInterstitialAd(loadCallback.videoAdUtil, null);
        VideoAdForShortWebUtil.callLoadAdmobAd(loadCallback.videoAdUtil,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil) != null)
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil).dismiss();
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
