/*
 * Loads and shows rewarded video ads through one of four networks, AppLovin MAX, AdMob, Pangle or
 * TopOn, chosen per ad position by its adresourceid. loadRewardAd preloads for the fixed
 * active_check_in position. playRewardAd shows the held ad of the network its position names,
 * records that position as currentPLayAdResponse for revenue and reward reports, and falls back to
 * a toast or dialog when nothing is ready. One shared isRequest flag with a 60-second timeout
 * keeps loads from overlapping, and one shared retryAttempt counter drives delayed retries posted
 * to the handler. AdMob and Pangle results arrive through separate callback classes, which change
 * this state through the static accessors at the end.
 */
package com.belsavan.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ToastUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励广告
 */
public class RewardAdUtil {

    /**
     * These network ids are compared with a position's adresourceid to pick the SDK in
     * loadRewardAd and both playRewardAd methods. A position with any other id is ignored.
     */
    private final String pangleString = "9";//pangle广告源id
    private final String applovinMaxString = "10";//Applovin Max广告id
    private final String adMobString = "11";//AdMob广告id
    private final String topOnString = "12";//TopOn广告id
    /**
     * isRequest is set when any network's load starts and cleared by that network's load
     * callbacks. Each load method treats it as expired once requestTime is more than 60 s old, so
     * a lost callback cannot block loading for good.
     */
    private boolean isRequest;// 是否正在加载广告
    private long requestTime;//记录请求广告时间
    private RewardInterface rewardInterface;//激励广告监听回调接口
    private MaxRewardedAd maxRewardedAd;//Applovin Max激励广告
    private PAGRewardedAd pangleRewardedAd;//Pangle激励广告
    private com.google.android.gms.ads.rewarded.RewardedAd adMobRewardedAd;//AdmMob激励广告
    private ATRewardVideoAd mTopOnRewardVideoAd;//TopOn激励广告
    private Activity mContext;
    /**
     * getInstance creates this lazily. Instances made with the public constructor are separate
     * objects and do not share its state.
     */
    private static RewardAdUtil rewardAdUtil;
    /**
     * The counter is shared by all four networks. It is reset to 1 on any successful load and
     * incremented on each failure, and it sets the backoff exponent.
     */
    private int retryAttempt = 1;//记录加载广告失败次数
    /**
     * The handler is created with the no-argument constructor, so retries run on the looper of the
     * thread that builds this instance.
     */
    private Handler handler = new Handler();
    /**
     * Retries AppLovin MAX by reloading the existing maxRewardedAd rather than going through
     * loadApplovinMaxAd, so SDK initialisation and the user id are not checked again.
     */
    private Runnable runnable = new Runnable() {//applovin广告定时器
        @Override
        public void run() {
            // Returns when no MAX ad object exists yet, since only loadApplovinMaxAd creates one.
            if (maxRewardedAd == null) {
                return;
            }

            if (mContext == null) {
                return;
            }

            isRequest = true;//是否请求广告
            requestTime = System.currentTimeMillis();
            maxRewardedAd.loadAd();
        }
    };
    /**
     * The AdMob, Pangle and TopOn retry runnables call their load methods with requestAdResponse,
     * so every readiness and in-flight check in those methods applies to a retry.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            if (requestAdResponse == null) {
                return;
            }
            loadAdmobAd(requestAdResponse);
        }
    };
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            if (requestAdResponse == null) {
                return;
            }
            loadPangleAd(requestAdResponse);
        }
    };
    private Runnable topOnRunnable = new Runnable() {//TopOn广告定时器
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }

            if (requestAdResponse == null) {
                return;
            }

            loadTopOnAd(requestAdResponse);
        }
    };
    /**
     * requestAdResponse is set by loadRewardAd and used for retries. currentPLayAdResponse is set
     * by playRewardAd and read by every reward and revenue report.
     */
    private AdListPositionResponse requestAdResponse;//激励广告详细配置对象
    AdListPositionResponse currentPLayAdResponse;//当前PLAY的广告对象

    private static boolean isExit;

    public RewardAdUtil() {
    }

    /**
     * get singleton
     *
     * @return
     */
    public static RewardAdUtil getInstance() {
        // Double-checked creation: the unsynchronized check avoids locking once the instance
        // exists, and the second check under the lock stops two threads from each creating one.
        if (rewardAdUtil == null) {
            synchronized (RewardAdUtil.class) {
                if (rewardAdUtil == null) {
                    rewardAdUtil = new RewardAdUtil();
                }
            }
        }
        return rewardAdUtil;
    }

    private void loadAdmobAd(AdListPositionResponse response) {
        // An AdMob ad counts as loaded whenever the reference is non-null. It is set only on a
        // successful load and cleared on dismissal, show failure or load failure.
        if (adMobRewardedAd != null) {//已加载了广告
            return;
        }

        if (mContext == null) {
            return;
        }


        // A request older than 60 s (1000 × 60 ms) is taken as lost, so the flag is cleared and a
        // new load can start. For example, a requestTime 61 s ago lets the load go ahead even
        // though no callback arrived.
        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {//在加载广告
            return;
        }

        if (adMobRewardedAd != null) {
            return;
        }


        isRequest = true;
        requestTime = System.currentTimeMillis();
        // Drops any pending AdMob retry, so a direct call and a scheduled retry do not both start
        // a load.
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // AdmobLoadCallback keeps this instance and the response, and later uses the response to
        // reload after the ad is dismissed or fails to show.
        RewardedAd.load(mContext, response.getAdrespositionid(), adRequest, new AdmobLoadCallback(this, response));
    }

    private void loadApplovinMaxAd(AdListPositionResponse response) {
        if (maxRewardedAd != null) {
            boolean isReady = maxRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return;
            }
        }
        // Either the activity from setCurrentActivity or ADManage's activity must exist. mContext
        // is preferred for the SDK check, and ADManage's activity is preferred when creating the
        // ad.
        if (ADManage.getInstance().activity == null && mContext == null) {
            return;
        }

        // No load is attempted before the AppLovin SDK reports that it is initialised; the method
        // simply returns.
        if (!AppLovinSdk.getInstance(mContext != null ? mContext : ADManage.getInstance().activity).isInitialized()) {
            return;
        }

        // A non-empty app user id is set as AppLovin's user identifier on the application context
        // before loading.
        if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
            if ((mContext != null) && (mContext.getApplicationContext() != null)) {
                AppLovinSdk.getInstance(mContext.getApplicationContext()).getSettings().setUserIdentifier(ADManage.getInstance().getUserID());
            }
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {//在加载广告
            return;
        }

        // MaxRewardedAd.getInstance is called on every pass with the response's unit id. The
        // listener is set again on the returned object before loadAd, so events from this load
        // reach this instance.
        maxRewardedAd = MaxRewardedAd.getInstance(response.getAdrespositionid(), ADManage.getInstance().activity != null ? ADManage.getInstance().activity : mContext);
        setMaxListener();
        maxRewardedAd.loadAd();              //加载广告
        isRequest = true;
        requestTime = System.currentTimeMillis();
        // Pending MAX retries are dropped because this call has just started a load.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void loadPangleAd(AdListPositionResponse response) {
        // A Pangle ad is skipped only if it is still ready. A held ad that is no longer ready lets
        // a new load proceed.
        if (pangleRewardedAd != null) {
            boolean isReady = pangleRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return;
            }
        }
        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {//在加载广告
            return;
        }

        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            return;
        }

        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        PAGRewardedRequest request = new PAGRewardedRequest(mContext);
        // A non-empty user id is sent to Pangle in the request's media_extra entry.
        if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
            if ((mContext != null) && (mContext.getApplicationContext() != null)) {
                Map<String, Object> map = new HashMap<>();
                map.put("media_extra", ADManage.getInstance().getUserID());
                request.setExtraInfo(map);
            }
        }

        PAGRewardedAd.loadAd(response.getAdrespositionid(), request, new PangleLoadCallback(RewardAdUtil.this, response));
    }

    private void loadTopOnAd(AdListPositionResponse response) {
        if (mTopOnRewardVideoAd != null) {
            boolean isReady = mTopOnRewardVideoAd.isAdReady();
            if (isReady) {//已加载了广告
                return;
            }
        }

        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {//在加载广告
            return;
        }

        // The TopOn ad object and its listeners are built only on the first call, using that
        // call's unit id. Later calls reuse the object and only call load() again, even if a
        // different response is passed.
        if (mTopOnRewardVideoAd == null) {
            mTopOnRewardVideoAd = new ATRewardVideoAd(mContext, response.getAdrespositionid());
            if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", ADManage.getInstance().getUserID());
                mTopOnRewardVideoAd.setLocalExtra(map);
            }

            // Revenue events become the same JSON record shape as the other networks, with the
            // ATAdInfo converted by TopOnATAdInfoUtils as returnJson and the placement id as
            // impressionId. JSON errors are ignored.
            mTopOnRewardVideoAd.setAdRevenueListener(new ATAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                    // 广告收入回调，上报收入信息
                    if (atAdInfo != null) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(atAdInfo));
                            jsonObject.put("currency", atAdInfo.getCurrency());
                            jsonObject.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                            jsonObject.put("networkName", atAdInfo.getNetworkName());
                            jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                            jsonObject.put("adPositionClass", "rewarded_video");
                            jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                            jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                            jsonObject.put("impressionId", atAdInfo.getPlacementId());
                            jsonObject.put("adType", "topon");
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                        } catch (JSONException e) {
                        }
                    }
                }
            });

            mTopOnRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    if (atAdInfo != null) {
                        // The reward is uploaded through forwardIncentiveVideoReward only when
                        // atAdInfo is present. The caller's RewardInterface is then told the
                        // scenario reward amount, with empty strings for the ids when no play
                        // response is set.
                        forwardIncentiveVideoReward(RewardAdUtil.this, "" + atAdInfo.getScenarioRewardNumber(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "topon", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                    // 奖励达成，atAdInfo 广告相关信息
                    if (rewardInterface != null) {
                        rewardInterface.onReward(true, "" + atAdInfo.getScenarioRewardNumber(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "topon", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    // 视频开始播放，atAdInfo 广告相关信息
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                    // 视频播放结束，atAdInfo 广告相关信息
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    // 视频播放失败，重新加载广告
                    if (mTopOnRewardVideoAd != null) {
                        // A failed play starts the next load at once and marks the shared request
                        // flag, so loadTopOnAd will not start a second load in the meantime.
                        isRequest = true;//是否请求广告
                        requestTime = System.currentTimeMillis();
                        mTopOnRewardVideoAd.load();
                    }
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    // 视频播放关闭，atAdInfo 广告相关信息
                    if (mTopOnRewardVideoAd != null) {
                        // Closing the ad also reloads right away, so the next show has an ad to
                        // play.
                        isRequest = true;//是否请求广告
                        requestTime = System.currentTimeMillis();
                        mTopOnRewardVideoAd.load();
                    }
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    //视频内容被点击
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // 激励视频广告加载完成
                    isRequest = false;
                    // Success resets the shared retry counter, so the next failure backs off from
                    // 4 s again.
                    retryAttempt = 1;//重置加载广告次数
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    // 激励视频广告加载错误
                    isRequest = false;
                    retryAttempt++;//增加失败次数
                    // This is the same backoff as AdMob: delays of 4, 8 … 256 s for retryAttempt 2
                    // to 8, and no retry beyond that.
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));//每次递增2倍时间
                    if (handler != null && topOnRunnable != null && retryAttempt <= 8) {
                        handler.postDelayed(topOnRunnable, delayMillis);
                    }
                }
            });
        }

        // load() runs on every call that passes the checks above, whether the object is new or
        // reused.
        mTopOnRewardVideoAd.load();
        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }
    }

    public static MaxRewardedAd getMaxRewardedAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.maxRewardedAd;
    }

    /**
     * 播放admob广告
     *
     * @param response
     */
    private void playAdmobAd(AdListPositionResponse response) {
        // Both a held ad and the current activity are required; otherwise nothing is shown and no
        // message appears. This listener fires when the user earns the reward, while the
        // AdmobFullScreenCallback set at load time handles dismissal.
        if (adMobRewardedAd != null && mContext != null) {
            adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // 奖励达成
                    if (rewardItem != null) {
                        // The upload happens only when a RewardItem is present. The
                        // RewardInterface call below still runs, with an empty amount, when the
                        // item is null.
                        forwardIncentiveVideoReward(RewardAdUtil.this, "" + rewardItem.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                    // 奖励达成
                    if (rewardInterface != null) {
                        rewardInterface.onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                }
            });
        }

    }

    private void playApplovinMaxAd(AdListPositionResponse response) {
        // Shows the ad with the position name as AppLovin's placement. Otherwise it shows a long
        // toast with the show_video_coins string.
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(response.adPositionName);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    private void playPangleAd(AdListPositionResponse response) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            pangleRewardedAd.show(mContext);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    private void playTopOnAd(AdListPositionResponse response) {
        if (mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady()) {
            // The position name becomes TopOn's scenario id for this show.
            ATShowConfig showConfig = new ATShowConfig.Builder()
                    .scenarioId(response.adPositionName)
                    .build();
            mTopOnRewardVideoAd.show(mContext, showConfig);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }

    /**
     * Attaches the load, display, reward and revenue listeners to the current maxRewardedAd. It
     * does nothing if no MAX ad has been created.
     */
    private void setMaxListener() {
        if (maxRewardedAd == null) {
            return;
        }
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
                isRequest = false;
                retryAttempt = 1;//重置加载广告次数
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Rewarded ad failed to load. Retry with exponentially higher delays.
                isRequest = false;
                retryAttempt++;//增加失败次数
                // The delay is 2^min(8, retryAttempt) seconds: 4 s after the first failure, then
                // 8, 16 and so on, capped at 256 s. No retry is posted once retryAttempt passes 8.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));//每次递增2倍时间
                if (handler != null && runnable != null && retryAttempt <= 8) {
                    handler.postDelayed(runnable, delayMillis);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Rewarded ad is hidden. Pre-load the next ad
                if (maxRewardedAd != null) {
                    // Preloads the next ad as soon as the current one is hidden, and marks the
                    // shared request so other load calls wait for it.
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Rewarded ad failed to display. Load the next ad
                if (maxRewardedAd != null) {
                    // A display failure also triggers an immediate reload.
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, final MaxReward reward) {
                // Rewarded ad was displayed and user should receive the reward
                if (reward != null) {
                    // The amount is uploaded only when a MaxReward is present. The RewardInterface
                    // is then told that the reward was earned.
                    forwardIncentiveVideoReward(RewardAdUtil.this, "" + reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
                // 奖励达成
                if (rewardInterface != null) {
                    rewardInterface.onReward(true, "" + reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
            }
        });
        maxRewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // MAX revenue reports use an empty returnJson and a fixed USD currency, with
                    // the creative id as impressionId.
                    jsonObject.put("returnJson", new JSONObject());
                    jsonObject.put("currency", "USD");
                    jsonObject.put("publisherRevenue", ad.getRevenue());
                    jsonObject.put("networkName", ad.getNetworkName());
                    jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                    jsonObject.put("adPositionClass", "rewarded_video");
                    jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                    jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                    jsonObject.put("impressionId", ad.getCreativeId());
                    jsonObject.put("adType", "max");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                } catch (JSONException e) {
                }
            }
        });
    }

    public void destroy() {
        // Clears the listener, destroys the MAX ad, drops all four ad references and cancels every
        // pending retry runnable. After this, isRewardAdReady returns false until a new load
        // succeeds.
        rewardInterface = null;
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        maxRewardedAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        adMobRewardedAd = null;

        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }

        pangleRewardedAd = null;
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }

        mTopOnRewardVideoAd = null;
        if (handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }
    }

    public boolean isRewardAdReady() {
        // Checks the networks in a fixed order (MAX, AdMob, Pangle, TopOn) and returns true for
        // the first loaded ad. The result does not depend on which network a later playRewardAd
        // position uses.
        if (maxRewardedAd != null) {
            boolean isReady = maxRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        if (adMobRewardedAd != null) {
            return true;
        }

        if (pangleRewardedAd != null) {
            boolean isReady = pangleRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        if (mTopOnRewardVideoAd != null) {
            boolean isReady = mTopOnRewardVideoAd.isAdReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        return false;
    }

    /**
     * 加载激励广告
     */
    public void loadRewardAd() {
        // Preloads for the fixed active_check_in position and stores it as requestAdResponse so
        // retry runnables can reload. A missing position, an enableflag other than 1, or an
        // unknown network id leaves nothing loaded.
        AdListPositionResponse response = ADUtil.getAdListPositionResponse("active_check_in");
        if (response != null) {
            requestAdResponse = response;
            if (response.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(response.getAdresourceid())) {
                    loadApplovinMaxAd(response);
                } else if (adMobString.equals(response.getAdresourceid())) {
                    loadAdmobAd(response);
                } else if (pangleString.equals(response.getAdresourceid())) {
                    loadPangleAd(response);
                } else if (topOnString.equals(response.getAdresourceid())) {
                    loadTopOnAd(response);
                }
            }
        }
    }

    public void playRewardAd(String posId, RewardInterface rewardListener) {
        // Registers the caller's RewardInterface, then shows the ad for posId on the network its
        // adresourceid names. currentPLayAdResponse is set before showing because the reward and
        // revenue callbacks read it. The ad shown is whatever that network's field holds, which
        // was loaded for the position used by loadRewardAd.
        rewardInterface = rewardListener;
        isExit = false;
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(posId);
        // A missing response, or an enableflag other than 1, leaves rewardInterface set but shows
        // nothing.
        if (response != null && response.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playApplovinMaxAd(response);
            } else if (adMobString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playAdmobAd(response);
            } else if (pangleString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playPangleAd(response);
            } else if (topOnString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playTopOnAd(response);
            }
        }

    }

    public void setCurrentActivity(Activity mActivity) {
        // The activity serves as the context for loading and showing. AdMob, Pangle and TopOn
        // loads, the retry runnables and AdMob showing all return early while it is null.
        this.mContext = mActivity;
    }

    public void playRewardAd(String posId, RewardInterface rewardListener, boolean showTips) {
        // Uses the same dispatch as playRewardAd(posId, listener), but when no ad is ready,
        // showTips picks the reward listener's not-available dialog instead of the toast.
        rewardInterface = rewardListener;
        isExit = false;
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(posId);
        if (response != null && response.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playApplovinMaxAd(showTips, response);
            } else if (adMobString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playAdmobAd(showTips, response);
            } else if (pangleString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playPangleAd(showTips, response);
            } else if (topOnString.equals(response.getAdresourceid())) {
                currentPLayAdResponse = response;
                playTopOnAd(showTips, response);
            }
        }
    }


    public interface RewardAdReadyListener {
        void isRewardAdReady(boolean rewardReady);
    }

    /**
     * Callback form of isRewardAdReady: it uses the same check order and calls the listener
     * exactly once, with the answer.
     */
    public void isRewardAdReady(RewardAdReadyListener listener) {

        if (maxRewardedAd != null) {
            boolean isReady = maxRewardedAd.isReady();
            if (isReady) {//已加载了广告
                listener.isRewardAdReady(true);
                return;
            }
        }

        if (adMobRewardedAd != null) {
            listener.isRewardAdReady(true);
            return;
        }

        if (pangleRewardedAd != null) {
            boolean isReady = pangleRewardedAd.isReady();
            if (isReady) {//已加载了广告
                listener.isRewardAdReady(true);
                return;
            }
        }

        if (mTopOnRewardVideoAd != null) {
            boolean isReady = mTopOnRewardVideoAd.isAdReady();
            if (isReady) {//已加载了广告
                listener.isRewardAdReady(true);
                return;
            }
        }

        listener.isRewardAdReady(false);
    }

    public boolean isRewardAdReady(String posId) {
        // Runs the same checks as isRewardAdReady(), but first returns false when
        // ADUtil.isShowAdViewByCode rejects the position.
        if (!ADUtil.isShowAdViewByCode(posId)) {
            return false;
        }

        if (maxRewardedAd != null) {
            boolean isReady = maxRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        if (adMobRewardedAd != null) {
            return true;
        }

        if (pangleRewardedAd != null) {
            boolean isReady = pangleRewardedAd.isReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        if (mTopOnRewardVideoAd != null) {
            boolean isReady = mTopOnRewardVideoAd.isAdReady();
            if (isReady) {//已加载了广告
                return true;
            }
        }

        return false;

    }

    private void playAdmobAd(boolean showTips, AdListPositionResponse response) {
        // Unlike playAdmobAd(response), this version shows a dialog or toast when no AdMob ad or
        // activity is available.
        if (adMobRewardedAd != null && mContext != null) {
            adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // 奖励达成
                    if (rewardItem != null) {
                        forwardIncentiveVideoReward(RewardAdUtil.this, "" + rewardItem.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                    // 奖励达成
                    if (rewardInterface != null) {
                        rewardInterface.onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                }
            });
        } else {
            // With showTips set, the dialog appears only if ADManage has a reward listener;
            // otherwise nothing is shown.
            if (showTips) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    private void playApplovinMaxAd(boolean showTips, AdListPositionResponse response) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(response.adPositionName);
        } else {
            if (showTips) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }

        }
    }

    private void playPangleAd(boolean showTips, AdListPositionResponse response) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            pangleRewardedAd.show(mContext);
        } else {
            if (showTips) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    private void playTopOnAd(boolean showTips, AdListPositionResponse response) {
        if (mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady()) {
            ATShowConfig showConfig = new ATShowConfig.Builder()
                    .scenarioId(response.adPositionName)
                    .build();
            mTopOnRewardVideoAd.show(mContext, showConfig);
        } else {
            if (showTips) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    public static void forwardIncentiveVideoReward(RewardAdUtil rewardAdUtil, String rewardAmount, String appid, String pid, String adPlace, String desc) {
        // Static entry point used by the Pangle callback and the listeners here to report a
        // reward. The upload is skipped when ADManage has no reward listener.
        rewardAdUtil.saveIncentiveVideoReward(rewardAmount, appid, pid, adPlace, desc);
    }

    private void saveIncentiveVideoReward(String rewardAmount, String appid, String pid, String adPlace, String descString) {
        if (ADManage.getInstance().getRewardListener() == null) {
            return;
        }
        // Arguments are passed through in order: amount, unit id, position code, network label and
        // description.
        ADManage.getInstance().getRewardListener().uploadInfo(rewardAmount, appid, pid, adPlace, descString);
    }

    public static Handler getHandler(RewardAdUtil rewardAdUtil) {
        // The static accessors from here on let the AdMob and Pangle callback classes read and
        // change this instance's private load state.
        return rewardAdUtil.handler;
    }

    public static Runnable getRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.runnable;
    }

    public static RewardInterface getRewardInterface(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.rewardInterface;
    }

    public static com.google.android.gms.ads.rewarded.RewardedAd getAdMobRewardedAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.adMobRewardedAd;
    }

    public static int getRetryAttempt(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.retryAttempt;
    }

    public static Runnable getAdmobRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.admobRunnable;
    }

    public static void setRequest(RewardAdUtil rewardAdUtil, boolean isRequest) {
        rewardAdUtil.isRequest = isRequest;
    }

    public static Activity getCurrentActivity(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.mContext;
    }

    public static AdListPositionResponse getRequestAdResponse(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.requestAdResponse;
    }

    public static void setAdMobRewardedAd(RewardAdUtil rewardAdUtil, com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
        // Setting null marks AdMob as not ready for isRewardAdReady and lets loadAdmobAd start a
        // new load.
        rewardAdUtil.adMobRewardedAd = rewardedAd;
    }

    public static void runAdmobLoad(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        // runAdmobLoad and runPangleLoad go through the full load methods, so a reload after
        // dismissal is skipped while a load is still in flight or an ad is already held.
        rewardAdUtil.loadAdmobAd(response);
    }

    public static void setRetryAttempt(RewardAdUtil rewardAdUtil, int retryAttempt) {
        rewardAdUtil.retryAttempt = retryAttempt;
    }

    public static ATRewardVideoAd getTopOnRewardVideoAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.mTopOnRewardVideoAd;
    }

    public static void setPangleRewardedAd(RewardAdUtil rewardAdUtil, PAGRewardedAd pagRewardedAd) {
        rewardAdUtil.pangleRewardedAd = pagRewardedAd;
    }

    public static Runnable getPangleRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.pangleRunnable;
    }

    public static void runPangleLoad(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        rewardAdUtil.loadPangleAd(response);
    }

    public static void setRequestTime(RewardAdUtil rewardAdUtil, long currentTime) {
        rewardAdUtil.requestTime = currentTime;
    }

    public static Runnable getTopOnRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.topOnRunnable;
    }

    public static void runTopOnLoad(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        rewardAdUtil.loadTopOnAd(response);
    }
}
