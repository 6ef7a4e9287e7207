/*
 * Loads and shows one full-screen interstitial ad at a time for a configured ad position, using
 * whichever of four ad libraries (AppLovin MAX, AdMob, Pangle, TopOn) that position's config
 * names. The process-wide instance holds the current Activity, at most one loaded ad per library,
 * and one set of request flags shared by all four loaders. loadJuanBingAd preloads, and
 * playJuanBingAd shows the ad if ready and the position's display interval has passed. Otherwise
 * it calls the caller's dismiss callback at once. When an ad closes or fails to show, the loader
 * starts the next load, and failed loads retry with exponential backoff through Handler-posted
 * runnables.
 */
package com.belsavan.easyad.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton; every caller shares the ad objects, the request flags and the dismiss callback, so a
 * second playJuanBingAd replaces the first caller's callback.
 */
public class VideoAdForWebUtil {
    /**
     * Created once and then reused: after the first load, later loads call loadAd on this same
     * object instead of creating a new one.
     */
    private MaxInterstitialAd maxInterstitialAd;
    private PAGInterstitialAd pangleInterstitialAd;
    /**
     * Only set when AdMob reports a loaded ad and cleared on dismiss or show failure, so non-null
     * here is treated as ready.
     */
    private InterstitialAd adMobInterstitialAd;
    private ATInterstitial mTopOnInterstitialAd;
    /**
     * Load-in-flight flag shared by all four libraries. While it is true, new load calls are
     * skipped unless requestTime is more than 60 seconds old.
     */
    private boolean isRequest;
    /**
     * The no-argument Handler binds to the Looper of the thread that first builds the singleton,
     * so the retry runnables run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * MAX retry step: marks a request in flight and reloads the existing MAX object. It does
     * nothing after destroy has nulled the ad or before an Activity is set.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxInterstitialAd != null && mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                maxInterstitialAd.loadAd();
            }
        }
    };

    /**
     * AdMob retry step: reruns the whole loader with the last position config passed to
     * loadJuanBingAd, so the loader's own guards still apply.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadAdmobAd(requestAdResponse);
            }
        }
    };

    /**
     * Pangle retry step, with the same guards and reuse of requestAdResponse as the AdMob one.
     */
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadPangleAd(requestAdResponse);
            }
        }
    };

    /**
     * TopOn retry step, with the same guards and reuse of requestAdResponse as the AdMob one.
     */
    private Runnable topOnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadTopOnAd(requestAdResponse);
            }
        }
    };
    /**
     * Time in milliseconds of the last load start. Each loader compares it against a 60000 ms
     * window to decide whether a stuck isRequest should be cleared.
     */
    private long requestTime;
    /**
     * Position code of the latest play call. It forms the SPUtils key suffix that stores the last
     * show time, so the display interval is tracked per position.
     */
    public static String clickPositionCode = "";
    public static boolean init;
    /**
     * The Activity used for every load and show. It is set only through setCurrentActivity, and
     * each loader returns early while it is null.
     */
    private Activity mContext;
    /**
     * Config from the latest loadJuanBingAd call, read later by the retry runnables.
     */
    private AdListPositionResponse requestAdResponse;
    /**
     * Caller callback fired once the ad flow ends: after the ad closes, after it fails to show, or
     * at once when nothing can be shown.
     */
    private DismissInterface dismissInterface;
    private static VideoAdForWebUtil videoAdForWebUtil;
    /**
     * Config of the latest play call. The revenue listeners read its position code, name and unit
     * id when they build their report.
     */
    AdListPositionResponse currentPLayAdResponse;

    /**
     * Callback form of the readiness check, receiving the same result the no-argument
     * isJuanBingReady returns.
     */
    public interface JuanBingReadyListener {
        void JuanBingReady(boolean ready);
    }

    /**
     * Values compared with the config's getAdresourceid() to choose a library. "9" routes to
     * Pangle, "11" to AdMob, "10" to AppLovin MAX and "12" to TopOn.
     */
    private final String pangleString = "9";
    private final String admobString = "11";
    private final String applovinMaxString = "10";
    private final String topOnString = "12";

    private VideoAdForWebUtil() {

    }

    /**
     * Double-checked lazy creation under the class lock. The field is not volatile, so the outer
     * null check only skips the lock once the instance exists.
     */
    public static VideoAdForWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    /**
     * Only the MAX object gets a library destroy call. The others are just dropped. Removing all
     * four pending retry runnables stops a queued retry from starting a new load after teardown.
     */
    public void destroy() {
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        dismissInterface = null;
        maxInterstitialAd = null;
        adMobInterstitialAd = null;
        pangleInterstitialAd = null;
        mTopOnInterstitialAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        if (handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }

    }

    /**
     * Checks the libraries in the fixed order MAX, AdMob, Pangle, TopOn and reports true as soon
     * as any holds a showable ad. The listener gets exactly one call.
     */
    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else {
            juanBingReadyListener.JuanBingReady(false);
        }
    }

    /**
     * Same check and order as the listener version, returned directly.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return  true;
        } else if (adMobInterstitialAd != null) {
            return true;
        } else if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return true;
        } else if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the position config and starts a load only when the config exists and enableflag is
     * "1". An unknown resource id loads nothing, and the config is kept in requestAdResponse for
     * the retry runnables.
     */
    public void loadJuanBingAd(String adListPosition) {
        requestAdResponse = ADUtil.getAdListPositionResponse(adListPosition);
        if (requestAdResponse != null && requestAdResponse.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(requestAdResponse.getAdresourceid())) {
                loadApplovinMaxAd(requestAdResponse);
            } else if (admobString.equals(requestAdResponse.getAdresourceid())) {
                loadAdmobAd(requestAdResponse);
            } else if (pangleString.equals(requestAdResponse.getAdresourceid())) {
                loadPangleAd(requestAdResponse);
            } else if (topOnString.equals(requestAdResponse.getAdresourceid())) {
                loadTopOnAd(requestAdResponse);
            }
        }
    }

    /**
     * Entry point for showing. It records the position, installs the callback, and sends the call
     * to the library the config names. A missing config, a disabled flag or an unknown resource id
     * each end in an immediate dismiss, so the caller always gets a dismiss call on those paths.
     */
    public void playJuanBingAd(String adListPosition, DismissInterface dismiss) {
        clickPositionCode = adListPosition;
        this.setDismissInterface(dismiss);
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adListPosition);
        if (adListPositionResponse != null) {
            // Saved before the enable check so the revenue listeners report the position that was
            // last asked to play.
            currentPLayAdResponse = adListPositionResponse;
            if (adListPositionResponse.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    playApplovinMaxAd(adListPositionResponse);
                } else if (admobString.equals(adListPositionResponse.getAdresourceid())) {
                    playAdmobAd(adListPositionResponse);
                } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
                    playPangleAd(adListPositionResponse);
                } else if (topOnString.equals(adListPositionResponse.getAdresourceid())) {
                    playTopOnAd(adListPositionResponse);
                } else {
                    if (dismiss != null) {
                        dismiss.dismiss();
                    }
                }
            } else {
                if (dismiss != null) {
                    dismiss.dismiss();
                }
            }
        } else {
            if (dismiss != null) {
                dismiss.dismiss();
            }
        }
    }

    /**
     * Creates the MAX interstitial and its listeners once, then starts a load. It returns at once
     * when an ad is already ready, when no Activity is known, or when the AppLovin SDK is not yet
     * initialized.
     */
    private void loadApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return;
        }
        // Returns only when both the ADManage activity and mContext are null. Construction and
        // loading below use mContext.
        if (ADManage.getInstance().activity == null && mContext == null) {
            return;
        }
        if (!AppLovinSdk.getInstance(mContext).isInitialized()) {
            return;
        }
        // Treats a request older than 60000 ms as stale. For example, requestTime 10 000 and now
        // 75 000 gives 65 000 > 60 000, so isRequest is cleared and a new load may start.
        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }
        if (!isRequest) {
            if (maxInterstitialAd == null) {
                // The position's getAdrespositionid() is the ad unit id passed to the MAX object.
                maxInterstitialAd = new MaxInterstitialAd(adListPositionResponse.getAdrespositionid(), mContext);
                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // A success clears the in-flight flag and resets the shared backoff
                        // counter, so the next failure starts again at a 4-second delay.
                        isRequest = false;
                        retryAttempt = 1;
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Backoff: the delay is 2^min(8, retryAttempt) seconds. From 1 the counter
                        // goes to 2 (4000 ms), then 3 (8000 ms), and so on up to 8 (256 000 ms).
                        // At 9 the retryAttempt <= 8 check stops posting.
                        isRequest = false;
                        retryAttempt++;
                        // 指数退避后重试
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        if (handler != null && runnable != null && retryAttempt <= 8) {
                            handler.postDelayed(runnable, delayMillis);
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // After the ad closes, the next load starts at once on the same object and
                        // is marked in flight before the caller's dismiss runs.
                        isRequest = true;
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // A failed show is handled like a close: reload, then dismiss, so the
                        // caller is not left waiting.
                        isRequest = true;
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }
                });
                // Builds the shared revenue report and hands it to ADManage's reward listener. MAX
                // gives no raw response, so returnJson is empty and the currency is fixed to
                // "USD". Position fields come from currentPLayAdResponse, and a JSONException is
                // dropped.
                maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {
                        try {
                            // 创建 JSON 数据
                            JSONObject jsonObject = new JSONObject();
                            JSONObject returnJson = new JSONObject(); // 这里并没有实际的响应JSON数据，因此使用空JSON对象
                            jsonObject.put("returnJson", returnJson);
                            jsonObject.put("currency", "USD");
                            // getRevenue() is the MAX revenue value as a double, while the AdMob
                            // report below sends micros.
                            jsonObject.put("publisherRevenue", ad.getRevenue());
                            jsonObject.put("networkName", ad.getNetworkName());
                            jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                            jsonObject.put("adPositionClass", "interstitial");
                            jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                            jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                            jsonObject.put("impressionId", ad.getCreativeId());
                            jsonObject.put("adType", "max");
//                          调用回调
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                        } catch (JSONException e) {
                        }
                    }
                });
            }

            // Removing any queued MAX retry after starting a load directly keeps a pending retry
            // from firing a second load on top of this one.
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            // Marks the request in flight. The listener clears the flag on load success or
            // failure, and the 60-second check clears it if no callback arrives.
            isRequest = true;
            requestTime = System.currentTimeMillis();
        }

    }

    /**
     * Backoff counter shared by all four libraries. Each loader resets it to 1 on success and
     * raises it on failure.
     */
    private int retryAttempt = 1;

    /**
     * Loads an AdMob interstitial through the static InterstitialAd.load. The listeners are
     * attached to each loaded ad rather than kept up front, because every ad is used once and then
     * dropped.
     */
    private void loadAdmobAd(AdListPositionResponse adListPositionResponse) {
        // Any held AdMob ad counts as loaded, so a second load is skipped until close or show
        // failure clears the reference.
        if (adMobInterstitialAd != null) {
            return;
        }

        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }


        // The flag and timestamp are set before load is called, so a call arriving while the load
        // is in flight is skipped by this same check.
        if (!isRequest && adMobInterstitialAd == null) {
            isRequest = true;
            requestTime = System.currentTimeMillis();
            // Cancels a queued AdMob retry, since this call already starts a fresh load.
            if (handler != null && admobRunnable != null) {
                handler.removeCallbacks(admobRunnable);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mContext, adListPositionResponse.getAdrespositionid(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The loaded ad is stored here. A failed load nulls it, which keeps
                    // isJuanBingReady's non-null test meaningful.
                    adMobInterstitialAd = interstitialAd;
                    isRequest = false;
                    retryAttempt = 1;
                    adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clears the used ad before reloading, since the loader returns early
                            // while adMobInterstitialAd is non-null.
                            adMobInterstitialAd = null;
                            // Reloads with the config captured when this ad was loaded, not with
                            // requestAdResponse.
                            VideoAdForWebUtil.this.loadAdmobAd(adListPositionResponse);
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            adMobInterstitialAd = null;
                            VideoAdForWebUtil.this.loadAdmobAd(adListPositionResponse);
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });


                    // Builds the same report shape as the MAX listener, but from the AdMob
                    // response info and AdValue. Unlike the other listeners, a JSONException here
                    // is rethrown as a RuntimeException.
                    adMobInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            try {
                                // 创建 JSON 数据
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("returnJson", interstitialAd.getResponseInfo().zzd());
                                jsonObject.put("currency", adValue.getCurrencyCode());
                                // getValueMicros() gives revenue in millionths of the currency
                                // unit, so 1.5 units arrive as 1 500 000.
                                jsonObject.put("publisherRevenue", adValue.getValueMicros());
                                jsonObject.put("networkName", interstitialAd.getResponseInfo().getMediationAdapterClassName());
                                jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                jsonObject.put("adPositionClass", "interstitial");
                                jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                                jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                jsonObject.put("impressionId", interstitialAd.getResponseInfo().getResponseId());
                                jsonObject.put("adType", "admob");
                                // 调用回调
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                            } catch (JSONException e) {
                                // 处理异常
                                throw new RuntimeException(e);
                            }
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
//                    关键点：重置相关变量
                    adMobInterstitialAd = null;
                    isRequest = false;
                    retryAttempt++;
                    // 指数退避后重试
                    long delayMillis =
                            TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                    // Same 2^min(8, n) second backoff and cap of 8 as MAX, posting admobRunnable,
                    // which reruns this loader.
                    if (handler != null && admobRunnable != null && retryAttempt<=8) {
                        handler.postDelayed(admobRunnable, delayMillis);
                    }
                }
            });
        }

    }

    /**
     * Loads a Pangle interstitial through the static PAGInterstitialAd.loadAd. A held ad that
     * reports ready skips the load, and an ad that is held but not ready may be replaced.
     */
    private void loadPangleAd(AdListPositionResponse adListPositionResponse) {
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return;
        }

        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }
        // The inner null check is redundant with the outer one. In effect, a load starts only when
        // nothing is in flight and there is no ready Pangle ad.
        if (!isRequest && (pangleInterstitialAd == null || (pangleInterstitialAd != null && !pangleInterstitialAd.isReady()))) {
            isRequest = true;
            requestTime = System.currentTimeMillis();
            if (handler != null && pangleRunnable != null) {
                handler.removeCallbacks(pangleRunnable);
            }
            // The position's getAdrespositionid() is the Pangle placement id, and the request is
            // built from the current Activity.
            PAGInterstitialAd.loadAd(adListPositionResponse.getAdrespositionid(), new PAGInterstitialRequest(mContext), new PAGInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(PAGInterstitialAd ad) {
                    // Stores the ad and clears the shared flags. The interaction callback set next
                    // drives reporting, reload and dismiss for this one ad.
                    pangleInterstitialAd = ad;
                    isRequest = false;
                    retryAttempt = 1;
                    pangleInterstitialAd.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
                        @Override
                        public void onAdShowed() {
                            // Pangle has no separate revenue listener, so revenue is reported from
                            // the show-ecpm info when the ad is shown. Each null step (ad, revenue
                            // info, ecpm) skips the report.
                            if (pangleInterstitialAd != null) {
                                PAGRevenueInfo pagRevenueInfo = pangleInterstitialAd.getPAGRevenueInfo();
                                if (pagRevenueInfo != null) {
                                    PAGAdEcpmInfo showEcpm = pagRevenueInfo.getShowEcpm();
                                    if (showEcpm != null) {
                                        String adnName = showEcpm.getAdnName();
                                        String cpm = showEcpm.getCpm();
                                        String currency = showEcpm.getCurrency();
                                        String adUnit = showEcpm.getAdUnit();
                                        String placement = showEcpm.getPlacement();
                                        String country = showEcpm.getCountry();
                                        String abTest = showEcpm.getABTest();
                                        String adFormat = showEcpm.getAdFormat();
                                        String biddingType = showEcpm.getBiddingType();
                                        String revenue = showEcpm.getRevenue();
                                        String precision = showEcpm.getPrecision();
                                        String segmentID = showEcpm.getSegmentID();
                                        try {
//                                     组装数据
                                            JSONObject jsonObject = new JSONObject();
                                            // returnJson holds the ecpm info turned into JSON by
                                            // PangleAdInfoUtils. Revenue and currency are passed
                                            // as the strings Pangle returns, and the ad unit goes
                                            // in the impressionId field.
                                            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                                            jsonObject.put("currency", currency);
                                            jsonObject.put("publisherRevenue", revenue);
                                            jsonObject.put("networkName", adnName);
                                            jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                            jsonObject.put("adPositionClass", "interstitial");
                                            jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                                            jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                            jsonObject.put("impressionId", adUnit);
                                            jsonObject.put("adType", "pangle");
                                            // 调用回调
                                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                                        } catch (JSONException json) {
                                            json.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            // Nulls the used ad, then reloads with the captured config, then
                            // dismisses. The same order is repeated on show failure below.
                            pangleInterstitialAd = null;
                            VideoAdForWebUtil.this.loadPangleAd(adListPositionResponse);
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShowFailed(PAGErrorModel errorModel) {
                            pangleInterstitialAd = null;
                            VideoAdForWebUtil.this.loadPangleAd(adListPositionResponse);
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onError(PAGErrorModel errorModel) {
                    // Same backoff formula as the others, but capped at retryAttempt <= 3. From 1,
                    // only two retries are posted, after 4000 ms and 8000 ms.
                    pangleInterstitialAd = null;
                    isRequest = false;
                    retryAttempt++;
                    // 指数退避后重试
                    long delayMillis =
                            TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                    // Because the counter is shared, earlier failures of another library can leave
                    // retryAttempt above 3, and then no Pangle retry is posted.
                    if (handler != null && pangleRunnable != null && retryAttempt <= 3) {
                        handler.postDelayed(pangleRunnable, delayMillis);
                    }
                }
            });
        }

    }

    /**
     * TopOn works like MAX: the ATInterstitial and its listeners are created once and then reused,
     * and each call that passes the guards calls load() again on that object.
     */
    private void loadTopOnAd(AdListPositionResponse adListPositionResponse) {
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            return;
        }

        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }
        if (!isRequest) {
            if (mTopOnInterstitialAd == null) {
                // The position's getAdrespositionid() is the TopOn placement id for the
                // ATInterstitial.
                mTopOnInterstitialAd = new ATInterstitial(mContext, adListPositionResponse.getAdrespositionid());
                mTopOnInterstitialAd.setAdRevenueListener(new ATAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                        try {
                            if (atAdInfo!=null){
                                // 创建 JSON 数据
                                JSONObject jsonObject = new JSONObject();
                                // A null ATAdInfo skips the report. Otherwise the full info goes
                                // into returnJson through TopOnATAdInfoUtils, and the placement id
                                // is sent as impressionId.
                                JSONObject returnJson = TopOnATAdInfoUtils.convertToJson(atAdInfo);
                                jsonObject.put("returnJson", returnJson);
                                jsonObject.put("currency", atAdInfo.getCurrency());
                                jsonObject.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                                jsonObject.put("networkName", atAdInfo.getNetworkName());
                                jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                jsonObject.put("adPositionClass", "interstitial");
                                jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                                jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                jsonObject.put("impressionId", atAdInfo.getPlacementId());
                                jsonObject.put("adType", "topon");
//                          调用回调
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                            }

                        } catch (JSONException e) {
                        }
                    }
                });

                mTopOnInterstitialAd.setAdListener(new ATInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                        // Load success clears the shared flags, the same as the other libraries.
                        isRequest = false;
                        retryAttempt = 1;
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        // Same 2^min(8, n) second backoff with a cap of 8, posting topOnRunnable.
                        isRequest = false;
                        retryAttempt++;
                        // 指数退避后重试
                        long delayMillis =
                                TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        if (handler != null && topOnRunnable != null && retryAttempt <= 8) {
                            handler.postDelayed(topOnRunnable, delayMillis);
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                        // After the ad closes, the same object is reloaded and marked in flight
                        // before the caller is dismissed.
                        if (mTopOnInterstitialAd != null) {
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            mTopOnInterstitialAd.load();
                        }
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        // A video error is handled like a close: reload on the same object, then
                        // dismiss.
                        if (mTopOnInterstitialAd != null) {
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            mTopOnInterstitialAd.load();
                        }
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }
                });
            }
            // Runs on every call that passes the isRequest guard, including the first, right after
            // the object and its listeners are set up.
            if(mTopOnInterstitialAd!=null){
                mTopOnInterstitialAd.load();
            }
            isRequest = true;
            requestTime = System.currentTimeMillis();
            // Removing the queued retry after this direct load keeps two loads from overlapping.
            if (handler != null && topOnRunnable != null) {
                handler.removeCallbacks(topOnRunnable);
            }
        }
    }

    /**
     * Shows MAX only when the position's display interval has passed. For example, with an
     * interval of 30 the limit is 30 000 ms, so a last show 10 000 ms ago gives 10 000 < 30 000
     * and dismisses without showing. With no stored time the default 0 makes the elapsed time the
     * full clock value, so the first show passes.
     */
    private void playApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        // 距上次展示未到间隔时间则不展示
        if ((System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L)) < (adListPositionResponse != null ? (adListPositionResponse.getDisplayinterval() * 1000L) : 0L)) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        } else {
            // showAd takes the position name as its placement string. The show time is saved only
            // when a ready ad is actually shown.
            if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd(adListPositionResponse.adPositionName);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
                // When nothing is ready, the caller is dismissed at once and a reload is started
                // on an existing MAX object. If no object exists yet, nothing is loaded here.
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                }
            }
        }
    }

    /**
     * Same display-interval gate as MAX, using the shared per-position SPUtils key, so every
     * library shares the last-show time of a position.
     */
    private void playAdmobAd(AdListPositionResponse adListPositionResponse) {
        if ((System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L)) < (adListPositionResponse != null ? (adListPositionResponse.getDisplayinterval() * 1000L) : 0L)) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        } else {
            // Any held AdMob ad is shown on the current Activity. Close or failure callbacks later
            // clear it and reload.
            if (adMobInterstitialAd != null) {
                adMobInterstitialAd.show(mContext);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
                // Not ready: dismiss first, then try a load, which the loader's own guards may
                // skip.
                loadAdmobAd(adListPositionResponse);
            }
        }
    }

    /**
     * Same display-interval gate. Only a Pangle ad that reports ready is shown.
     */
    private void playPangleAd(AdListPositionResponse adListPositionResponse) {
        if ((System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L)) < (adListPositionResponse != null ? (adListPositionResponse.getDisplayinterval() * 1000L) : 0L)) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        } else {
            if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
                pangleInterstitialAd.show(mContext);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
                // Not ready: dismiss and try a load with this position's config.
                loadPangleAd(adListPositionResponse);
            }
        }
    }

    /**
     * Same display-interval gate. The TopOn show passes the position name as the scenario id.
     */
    private void playTopOnAd(AdListPositionResponse adListPositionResponse) {
        if ((System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L)) < (adListPositionResponse != null ? (adListPositionResponse.getDisplayinterval() * 1000L) : 0L)) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        } else {
            if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
                ATShowConfig showConfig = new ATShowConfig.Builder()
                        .scenarioId(adListPositionResponse.adPositionName)
                        .build();
                mTopOnInterstitialAd.show(mContext, showConfig);
                // The timestamp is written right after show is called, which starts the next
                // display interval for this position.
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
                loadTopOnAd(adListPositionResponse);
            }
        }
    }


    /**
     * Must be called before loading, since each loader returns early while mContext is null. The
     * shown Activity is this one.
     */
    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;
    }


    /**
     * Replaces the shared callback. It returns this for chaining but is private and only used by
     * playJuanBingAd.
     */
    private VideoAdForWebUtil setDismissInterface(DismissInterface dismiss) {
        this.dismissInterface = dismiss;
        return this;
    }
}
