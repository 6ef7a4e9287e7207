/*
 * Wraps an AdMob rewarded ad so the mediation layer can load and show it. loadAd reads the slot id
 * from the server parameters, builds a request and starts the AdMob load on the UI thread, then
 * reports the outer ad to the load callback. The loaded ad is kept in a field that showAd and
 * getReqId read. showAd passes AdMob's full-screen and reward events on to the outer ad's
 * pagmRewardAdCallback. A successful load must come before showAd, and after the ad is dismissed
 * another load is needed.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewardedAdImpl {
    private static final String TAG = "AdMobRewardedAd";

    /**
     * Set when the load succeeds and cleared when it fails or the ad is dismissed, so null means
     * nothing is ready to show.
     */
    public RewardedAd admobRewardedAd;
    private final PAGMRewardAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMRewardAd> callback;
    /**
     * Handed to the load callback on success; its pagmRewardAdCallback is read when each event
     * fires, so a listener attached after loading still gets show events.
     */
    private final AdMobRewardedAd outerAd;

    /**
     * 构造广告
     *
     * @param configuration 广告数据模型
     * @param callback      广告加载回调
     */
    public AdMobRewardedAdImpl(AdMobRewardedAd outerAd, PAGMRewardAdConfiguration configuration,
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
        // A null or empty "adn_slot_id" fails at once with code 101, without calling AdMob.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load rewarded ad from AdMob. Missing or invalid adUnitId."));
            return;
        }

        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // The load is posted to the UI thread, so loadAd returns before any result and both
        // outcomes arrive later through the callback.
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedAd.load(configuration.getContext(), adUnitId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // Stored before onSuccess so that showAd can use the ad as soon as the
                            // success callback runs.
                            admobRewardedAd = ad;
                            callback.onSuccess(outerAd);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            admobRewardedAd = null;
                            callback.onFailure(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                        }
                    });
                } catch (Throwable e) {
                    // Any throwable from starting the load is reported as code 104, so the load
                    // callback still gets an answer.
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: "+e.getMessage()));
                    PAGMLog.e("AMLoadReward",e.getMessage());
                }
            }
        });
    }

    /**
     * 展示广告
     *
     * @param activity rewardedAd.show()所需的Activity
     */
    public void showAd(Activity activity) {
        // Showing without a loaded ad reports code 102 to the show listener, if one is set, and
        // does nothing else.
        if (admobRewardedAd == null) {
            if (outerAd.pagmRewardAdCallback != null) {
                outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Reward ad is not available"));
            }
            return;
        }

        // Installed before show() so that every event from this showing reaches the outer ad's
        // listener.
        admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdDismissed();
                }
                // Clearing after dismissal makes a later showAd fail with 102 until a new load
                // succeeds.
                admobRewardedAd = null;
            }

            @Override
            public void onAdImpression() {
                if (outerAd.pagmRewardAdCallback != null) {
                    // An impression counts as "showed", and revenue is reported with null.
                    outerAd.pagmRewardAdCallback.onAdShowed();
                    outerAd.pagmRewardAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdClicked() {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (outerAd.pagmRewardAdCallback != null) {
                    outerAd.pagmRewardAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }
        });

        admobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (outerAd.pagmRewardAdCallback != null) {
                    // The reward amount and type are copied into a PAGMRewardItem for the
                    // mediation listener.
                    outerAd.pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(rewardItem.getAmount(), rewardItem.getType()));
                }
            }
        });

    }

    public String getReqId() {
        if (null != admobRewardedAd) {
            // Returns the AdMob response id of the loaded ad, or null when none is held.
            return admobRewardedAd.getResponseInfo().getResponseId();
        }
        return null;
    }
}
