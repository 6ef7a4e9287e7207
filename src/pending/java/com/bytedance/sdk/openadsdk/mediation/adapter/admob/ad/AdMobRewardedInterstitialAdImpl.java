/*
 * Wraps an AdMob rewarded interstitial ad and exposes it through the mediation reward-ad
 * interface. The slot id from the server parameters and a request built by AdMobUtils feed a load
 * that runs on the UI thread. On success the ad is stored in a field and the outer ad is passed to
 * the load callback. showAd uses the stored ad, installs a full-screen callback and passes click,
 * dismiss, failure, impression and reward events to the outer ad's pagmRewardAdCallback. Each of
 * these events is skipped when that listener is null. A dismissed ad is dropped, so loadAd must
 * succeed again before the next show.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdMobRewardedInterstitialAdImpl {
    /**
     * Holds the loaded rewarded interstitial; null before loading, after a failed load and after
     * dismissal, and showAd and getReqId both check it for null.
     */
    public RewardedInterstitialAd mRewardedInterstitialAd;
    private final PAGMRewardAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMRewardAd> callback;
    /**
     * The object returned to the mediation layer on success; its pagmRewardAdCallback is read at
     * event time rather than captured here.
     */
    private final AdMobRewardedInterstitialAd outerAd;

    /**
     * 构造广告
     *
     * @param configuration 广告数据模型
     * @param callback      广告加载回调
     */
    public AdMobRewardedInterstitialAdImpl(AdMobRewardedInterstitialAd outerAd, PAGMRewardAdConfiguration configuration,
                                           PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.outerAd = outerAd;
        this.configuration = configuration;
        this.callback = callback;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        // A missing or empty "adn_slot_id" ends loading with error 101 before any request is
        // built.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // Loading is started on the UI thread, so loadAd is asynchronous and its outcome arrives
        // later through callback.
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedInterstitialAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            // The ad is saved before onSuccess runs, so a showAd called from
                            // within the success callback finds it.
                            mRewardedInterstitialAd = ad;
                            callback.onSuccess(outerAd);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // A failed load clears any earlier ad, so a failed reload does not
                            // leave an older ad to show, and passes on AdMob's own error code and
                            // message.
                            mRewardedInterstitialAd = null;
                            callback.onFailure(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                        }
                    });
                } catch (Throwable e) {
                    // Throwables raised while starting the load become code 104, and the message
                    // is also logged.
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: "+e.getMessage()));
                    PAGMLog.e("AMLoadReward",e.getMessage());
                }
            }
        });
    }

    /**
     * 展示广告
     *
     * @param activity show()所需的Activity
     */
    public void showAd(Activity activity) {
        // Without a loaded ad, the listener, if present, gets code 102 and nothing is shown.
        if (mRewardedInterstitialAd == null) {
            if (outerAd.pagmRewardAdCallback != null) {
                outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Reward ad is not available"));
            }
            return;
        }

        // Set before show() so that no event from this showing is missed.
        mRewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                if(outerAd.pagmRewardAdCallback!=null){
                    outerAd.pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdDismissed();
                }
                // Dropping the ad after dismissal means a second showAd gives 102 until the next
                // successful load.
                mRewardedInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (outerAd.pagmRewardAdCallback != null) {
                    // The impression is reported as the ad being shown, followed by a revenue
                    // report with null data.
                    outerAd.pagmRewardAdCallback.onAdShowed();
                    outerAd.pagmRewardAdCallback.onAdReturnRevenue(null);
                }
            }

        });

        mRewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (outerAd.pagmRewardAdCallback != null) {
                    // AdMob's reward amount and type are copied into a PAGMRewardItem.
                    outerAd.pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(rewardItem.getAmount(), rewardItem.getType()));
                }
            }
        });

    }

    public String getReqId() {
        if (null != mRewardedInterstitialAd) {
            // The response id comes from the loaded ad's response info, and null is returned when
            // no ad is loaded.
            return mRewardedInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }
}
