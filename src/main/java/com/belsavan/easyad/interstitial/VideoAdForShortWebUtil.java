/*
 * Loads and shows full-screen interstitials from one of four networks, chosen for each ad position
 * by the resource id in an AdListPositionResponse. One shared instance holds the current ad of
 * each network, the in-flight request flag and its timestamp, the retry counter, and the handler
 * runnables used for backoff. The static accessors let the separate AdMob and Pangle callback
 * classes read and write that state. Callers set the activity, preload a position with
 * loadJuanBingAd, and later call playJuanBingAd, which enforces the position's minimum display
 * interval and either shows an ad or calls the dismiss interface at once.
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
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdForShortWebUtil {
    /**
     * This is copied into the AdMob, Pangle and MAX revenue records and is replaced on each play
     * call.
     */
    public Long playletId = 0L ;
    private static VideoAdForShortWebUtil videoAdForWebUtil;
    private MaxInterstitialAd maxInterstitialAd;
    private InterstitialAd adMobInterstitialAd;
    private PAGInterstitialAd pangleInterstitialAd;
    private ATInterstitial mTopOnInterstitialAd;
    private DismissInterface dismissInterface;
    /**
     * One flag serves all four networks. Every load method treats a flag marked more than 60 s ago
     * as stale and clears it, so a lost callback cannot block loading for good.
     */
    private boolean isRequest;
    private long requestTime;
    /**
     * This activity is used as the SDK context for loads and as the screen ads are shown on. Every
     * load method does nothing while it is null.
     */
    private Activity mContext;
    /**
     * Holds the position from the latest load call, even when null; the AdMob, Pangle and TopOn
     * retry runnables reload with it.
     */
    private AdListPositionResponse requestAdResponse;
    /**
     * Holds the position from the latest play call that found one; all revenue records read their
     * position fields from it.
     */
    AdListPositionResponse currentPLayAdResponse;

    public static boolean init;
    /**
     * This is part of the key under which the last show time per position is stored, and
     * playJuanBingAd sets it.
     */
    public static String clickPositionCode = "";

    /**
     * Each value is compared with getAdresourceid() to pick the network; a position with any other
     * id is neither loaded nor played.
     */
    private final String pangleString = "9";
    private final String admobString = "11";
    private final String applovinMaxString = "10";
    private final String topOnString = "12";


    private VideoAdForShortWebUtil() {

    }

    /**
     * Double-checked creation of the single instance. The no-argument Handler built in the field
     * initializers binds to the Looper of the thread that first calls this, so that thread must
     * have one.
     */
    public static VideoAdForShortWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForShortWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForShortWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    // 供各广告回调类读写内部状态
    public static DismissInterface getDismissInterface(VideoAdForShortWebUtil util) {
        return util.dismissInterface;
    }

    public static InterstitialAd getAdMobInterstitialAd(VideoAdForShortWebUtil util) {
        return util.adMobInterstitialAd;
    }

    public static Runnable getRunnable(VideoAdForShortWebUtil util) {
        return util.runnable;
    }

    public static Runnable getAdmobRunnable(VideoAdForShortWebUtil util) {
        return util.admobRunnable;
    }

    public static void setRequest(VideoAdForShortWebUtil util, boolean isRequest) {
        util.isRequest = isRequest;
    }

    public static Activity getCurrentActivity(VideoAdForShortWebUtil util) {
        return util.mContext;
    }

    public static Handler getHandler(VideoAdForShortWebUtil util) {
        return util.handler;
    }

    public static Runnable getPangleRunnable(VideoAdForShortWebUtil util) {
        return util.pangleRunnable;
    }

    public static void setPangleInterstitialAd(VideoAdForShortWebUtil util, PAGInterstitialAd pangleInterstitialAd) {
        util.pangleInterstitialAd = pangleInterstitialAd;
    }

    public static void setRequestTime(VideoAdForShortWebUtil util, long requestTime) {
        util.requestTime = requestTime;
    }

    public static Runnable getTopOnRunnable(VideoAdForShortWebUtil util) {
        return util.topOnRunnable;
    }

    public static AdListPositionResponse getRequestAdResponse(VideoAdForShortWebUtil util) {
        return util.requestAdResponse;
    }

    /**
     * These route the callback classes into the private load methods, so reloads from callbacks
     * keep all of those methods' guards.
     */
    public static void callLoadPangleAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadPangleAd(response);
    }

    public static void callLoadTopOnAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadTopOnAd(response);
    }

    public static MaxInterstitialAd getMaxInterstitialAd(VideoAdForShortWebUtil util) {
        return util.maxInterstitialAd;
    }

    public static void setAdMobInterstitialAd(VideoAdForShortWebUtil util, InterstitialAd adMobInterstitialAd) {
        util.adMobInterstitialAd = adMobInterstitialAd;
    }

    public static void callLoadAdmobAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadAdmobAd(response);
    }

    public static void setRetryAttempt(VideoAdForShortWebUtil util, int retryAttempt) {
        util.retryAttempt = retryAttempt;
    }

    public static ATInterstitial getTopOnInterstitialAd(VideoAdForShortWebUtil util) {
        return util.mTopOnInterstitialAd;
    }

    public static int getRetryAttempt(VideoAdForShortWebUtil util) {
        return util.retryAttempt;
    }

    /**
     * Clears the stored ads and the dismiss interface and removes every pending retry runnable;
     * only the MAX ad is also destroyed through its SDK. The activity, request flag, retry counter
     * and playletId keep their values.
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
     * Checks MAX, AdMob, Pangle and TopOn in that order. An AdMob ad counts as ready merely by
     * being stored, because its field is non-null only after a successful load.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        }
        if (adMobInterstitialAd != null) {
            return true;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return true;
        }
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same checks as the boolean version and answers exactly once through the
     * listener, which must not be null.
     */
    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        juanBingReadyListener.JuanBingReady(false);
    }

    public interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }

    //加载插屏广告
    public void loadJuanBingAd(String clickPositionCode) {
        // The position is looked up on each call and recorded for the retry runnables before the
        // enabled check. A load starts only when the flag is "1" and the resource id matches one
        // of the four networks.
        AdListPositionResponse adPosData = ADUtil.getAdListPositionResponse(clickPositionCode);
        requestAdResponse = adPosData;
        if (adPosData != null && adPosData.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(adPosData.getAdresourceid())) {
                loadApplovinMaxAd(adPosData);
            } else if (admobString.equals(adPosData.getAdresourceid())) {
                loadAdmobAd(adPosData);
            } else if (pangleString.equals(adPosData.getAdresourceid())) {
                loadPangleAd(adPosData);
            } else if (topOnString.equals(adPosData.getAdresourceid())) {
                loadTopOnAd(adPosData);
            }
        }
    }

    //播放插屏广告
    public void playJuanBingAd(String clickPositionCode, DismissInterface dismissInterface,Long playletId) {
        // The playlet, position code and dismiss interface are recorded first, so revenue and
        // close callbacks triggered by this show use them.
        this.playletId = playletId ;
        this.clickPositionCode = clickPositionCode;
        setDismissInterface(dismissInterface);
        AdListPositionResponse adPosData = ADUtil.getAdListPositionResponse(clickPositionCode);
        // Every path that does not reach a network's play method dismisses at once: an unknown
        // position, a disabled flag, or an unrecognised resource id.
        if (adPosData != null){
            currentPLayAdResponse = adPosData ;
            if (adPosData.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(adPosData.getAdresourceid())) {
                    playApplovinMaxAd(adPosData);
                } else if (admobString.equals(adPosData.getAdresourceid())) {
                    playAdmobAd(adPosData);
                } else if (pangleString.equals(adPosData.getAdresourceid())) {
                    playPangleAd(adPosData);
                } else if (topOnString.equals(adPosData.getAdresourceid())) {
                    playTopOnAd(adPosData);
                } else {
                    if (dismissInterface != null) dismissInterface.dismiss();
                }
            } else {
                if (dismissInterface != null) dismissInterface.dismiss();
            }
        }else {
            if (dismissInterface != null) dismissInterface.dismiss();
        }

    }

    /**
     * The MAX ad object is created once, with its listeners, and reused for every later load. Once
     * it exists, the unit id of any other position is not used.
     */
    private void loadApplovinMaxAd(AdListPositionResponse adPosData) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return;
        }
        if (mContext == null) return;
        if (!AppLovinSdk.getInstance(mContext).isInitialized()) return;
        // A flag marked at t = 0 and checked at t = 61 s is treated as lost and cleared.
        // requestTime starts at 0, so the first call always passes.
        if ((System.currentTimeMillis() - requestTime) > (60 * 1000)) {
            isRequest = false;
        }
        if (!isRequest) {
            if (maxInterstitialAd == null) {
                //广告初始化
                maxInterstitialAd = new MaxInterstitialAd(adPosData.getAdrespositionid(), mContext);
                //设置广告监听
                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        isRequest = false;
                        // A success resets the backoff, so the next failure waits 4 s again.
                        retryAttempt = 1;
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        isRequest = false;
                        retryAttempt++;
                        //加载失败，按指数退避延迟重新加载。
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        // Attempts 2 to 8 are retried, after 4 s, 8 s, and up to 256 s, through
                        // runnable, which reloads the same MAX object directly.
                        if (handler != null && runnable != null && retryAttempt <= 8) {
                            handler.postDelayed(runnable, delayMillis);
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // 插屏广告完全显示出来的时候回调

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        //用户关闭广告时（点击或滑动关闭）回调
                        isRequest = true;
                        // Marking a request before reloading stops other load calls from starting
                        // a second one during the next 60 s; the caller is released only
                        // afterwards.
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        if (dismissInterface != null) dismissInterface.dismiss();

                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        // 用户点击插屏广告时回调

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // 插屏广告播放失败时回调
                        isRequest = true;
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        if (dismissInterface != null) dismissInterface.dismiss();
                    }
                });

                maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {
                        try {
                            JSONObject adInfo = new JSONObject();
                            // MAX records carry an empty returnJson and a fixed USD currency, and
                            // take their position fields from the last play call.
                            adInfo.put("returnJson", new JSONObject());
                            adInfo.put("currency", "USD");
                            adInfo.put("publisherRevenue", ad.getRevenue());
                            adInfo.put("networkName", ad.getNetworkName());
                            adInfo.put("adCode", currentPLayAdResponse.getAdpositioncode());
                            adInfo.put("adPositionClass", "interstitial");
                            adInfo.put("adgroupName", currentPLayAdResponse.adPositionName);
                            adInfo.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                            adInfo.put("impressionId", ad.getCreativeId());
                            adInfo.put("playletId", playletId);
                            adInfo.put("adType", "max");

                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(adInfo);
                            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(adInfo);
                        } catch (JSONException e) {
                        }
                    }
                });
            }
            //开始请求广告
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
                // A fresh load replaces any queued backoff retry, so the pending runnable is
                // removed to avoid a second request.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            // The flag is set after loadAd and stays true until a load callback clears it or 60 s
            // pass.
            isRequest = true;
            requestTime = System.currentTimeMillis();
        }
    }

    private void playApplovinMaxAd(AdListPositionResponse adPosData) {
        // Milliseconds since this position code last showed an interstitial. With no stored time
        // the default of 0 makes this the full epoch time, so a first show is never held back.
        long displayTime = System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L);

        long displayinterval;
        if (adPosData != null) {
            // The interval is configured in seconds. With 30 it becomes 30000 ms; a play 10 s
            // after the last show gives 10000 < 30000, so the caller is dismissed without an ad.
            displayinterval = adPosData.getDisplayinterval() * 1000L;
        } else {
            displayinterval = 0;
        }

        if (displayTime < displayinterval) {
            if (dismissInterface != null) dismissInterface.dismiss();
            return;
        }
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd(adPosData.adPositionName);
            // The show time is stored when the show is requested, not when the ad closes.
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) dismissInterface.dismiss();
            if (maxInterstitialAd != null) {
                // This reload skips the in-flight flag and the backoff bookkeeping of
                // loadApplovinMaxAd, and it does nothing if no MAX object was ever created.
                maxInterstitialAd.loadAd();
            }
        }
    }

    private void loadAdmobAd(AdListPositionResponse adPosData) {
        // Unlike the other networks, any stored AdMob ad stops a new load, because readiness is
        // judged only by the field being non-null.
        if (adMobInterstitialAd != null) return;
        if (mContext == null) return;
        if ((System.currentTimeMillis() - requestTime) > (60 * 1000)) {
            isRequest = false;
        }
        if (!isRequest && adMobInterstitialAd == null) {
            isRequest = true;
            requestTime = System.currentTimeMillis();
            // A pending AdMob retry is cancelled before loading, so further retries come only from
            // AdmobLoadCallback rescheduling after this request fails.
            if (handler != null && admobRunnable != null) {
                handler.removeCallbacks(admobRunnable);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            // Each request gets its own AdmobLoadCallback bound to this util and position; that
            // callback stores the ad and clears isRequest.
            InterstitialAd.load(mContext, adPosData.getAdrespositionid(), adRequest, new AdmobLoadCallback(this, adPosData));
        }

    }

    private void playAdmobAd(AdListPositionResponse adPosData) {
        long displayTime = System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L);
        long displayinterval;
        if (adPosData != null) {
            displayinterval = adPosData.getDisplayinterval() * 1000L;
        } else {
            displayinterval = 0;
        }

        if (displayTime < displayinterval) {
            if (dismissInterface != null) dismissInterface.dismiss();
            return;
        }
        if (adMobInterstitialAd != null) {
            // Shown on the stored activity. AdmobFullScreenCallback clears the field and reloads
            // once the ad closes or fails to show.
            adMobInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) dismissInterface.dismiss();
            // With no ad in hand the caller is released at once and a load is tried for next time.
            loadAdmobAd(adPosData);
        }
    }

    private void loadPangleAd(AdListPositionResponse adPosData) {
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) return;
        if (mContext == null) return;
        if ((System.currentTimeMillis() - requestTime) > (60 * 1000)) {
            isRequest = false;
        }
        // A load starts when there is no Pangle ad or the stored one no longer reports ready.
        if (!isRequest && (pangleInterstitialAd == null || (pangleInterstitialAd != null && !pangleInterstitialAd.isReady()))) {
            isRequest = true;
            requestTime = System.currentTimeMillis();
            if (handler != null && pangleRunnable != null) {
                handler.removeCallbacks(pangleRunnable);
            }
            // A new PangleLoadCallback per request carries this util and position into the result
            // handling.
            PAGInterstitialAd.loadAd(adPosData.getAdrespositionid(), new PAGInterstitialRequest(mContext), new PangleLoadCallback(this, adPosData));
        }

    }

    /**
     * The four networks share this counter: it starts at 1, each failure raises it, and each
     * success resets it to 1.
     */
    private int retryAttempt = 1;
    /**
     * All backoff runnables are posted on this handler, and destroy removes them from it.
     */
    private Handler handler = new Handler();
    /**
     * The MAX retry reloads the existing object directly instead of going through
     * loadApplovinMaxAd, marking the request itself.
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
     * The AdMob and Pangle retries go back through the load methods with the last requested
     * position. They therefore obey the same stale-flag and already-loaded checks, and they do
     * nothing once the activity or position is missing.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                callLoadAdmobAd(VideoAdForShortWebUtil.this, requestAdResponse);
            }
        }
    };

    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                callLoadPangleAd(VideoAdForShortWebUtil.this, requestAdResponse);
            }
        }
    };

    private void playPangleAd(AdListPositionResponse adPosData) {
        long displayTime = System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L);

        long displayinterval;
        if (adPosData != null) {
            displayinterval = adPosData.getDisplayinterval() * 1000L;
        } else {
            displayinterval = 0;
        }

        if (displayTime < displayinterval) {
            if (dismissInterface != null) dismissInterface.dismiss();
            return;
        }
        // Pangle needs isReady as well as a stored ad; its interaction callback clears the field
        // after the show ends.
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            pangleInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) dismissInterface.dismiss();
            loadPangleAd(adPosData);
        }
    }

    private void loadTopOnAd(AdListPositionResponse adPosData) {
        // As with MAX, the TopOn object is created once with the first position's unit id and
        // reused afterwards.
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) return;
        if (mContext == null) return;
        if ((System.currentTimeMillis() - requestTime) > (60 * 1000)) {
            isRequest = false;
        }
        if (!isRequest) {
            if (mTopOnInterstitialAd == null) {
                mTopOnInterstitialAd = new ATInterstitial(mContext, adPosData.getAdrespositionid());
                // TopOn records use the SDK's own currency and publisher revenue and the placement
                // id as the impression id; no playletId is added.
                mTopOnInterstitialAd.setAdRevenueListener(new ATAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                        if (atAdInfo != null) {
                            try {
                                JSONObject adInfo = new JSONObject();
                                adInfo.put("returnJson", TopOnATAdInfoUtils.convertToJson(atAdInfo));
                                adInfo.put("currency", atAdInfo.getCurrency());
                                adInfo.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                                adInfo.put("networkName", atAdInfo.getNetworkName());
                                adInfo.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                adInfo.put("adPositionClass", "interstitial");
                                adInfo.put("adgroupName", currentPLayAdResponse.adPositionName);
                                adInfo.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                adInfo.put("impressionId", atAdInfo.getPlacementId());
                                adInfo.put("adType", "topon");

                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(adInfo);
                                ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(adInfo);
                            } catch (JSONException e) {
                            }
                        }
                    }
                });
                mTopOnInterstitialAd.setAdListener(new ATInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                        isRequest = false;
                        retryAttempt = 1;
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        isRequest = false;
                        retryAttempt++;
                        //加载失败，按指数退避延迟重新加载。
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        // Same backoff as MAX and AdMob: attempts 2 to 8 are retried through
                        // topOnRunnable, which re-enters loadTopOnAd.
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
                        // On close or video error the next ad is loaded at once and flagged as in
                        // flight, and then the caller is released.
                        if (getTopOnInterstitialAd(VideoAdForShortWebUtil.this) != null) {
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            getTopOnInterstitialAd(VideoAdForShortWebUtil.this).load();
                        }
                        if (dismissInterface != null) dismissInterface.dismiss();
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        if (getTopOnInterstitialAd(VideoAdForShortWebUtil.this) != null) {
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            getTopOnInterstitialAd(VideoAdForShortWebUtil.this).load();
                        }
                        if (dismissInterface != null) dismissInterface.dismiss();
                    }
                });
            }
            // Loading runs whenever the flag is clear, even when an existing object holds an ad
            // that is not ready.
            mTopOnInterstitialAd.load();
            isRequest = true;
            requestTime = System.currentTimeMillis();
            if (handler != null && topOnRunnable != null) {
                handler.removeCallbacks(topOnRunnable);
            }
        }

    }

    private Runnable topOnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                callLoadTopOnAd(VideoAdForShortWebUtil.this, requestAdResponse);
            }
        }
    };

    private void playTopOnAd(AdListPositionResponse adPosData) {
        long displayTime = System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0L);

        long displayinterval;
        if (adPosData != null) {
            displayinterval = adPosData.getDisplayinterval() * 1000L;
        } else {
            displayinterval = 0;
        }

        if (displayTime < displayinterval) {
            if (dismissInterface != null) dismissInterface.dismiss();
            return;
        }
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            // The position name is passed as the scenario id, just as MAX's showAd receives it as
            // the placement.
            ATShowConfig atShowConfig = new ATShowConfig.Builder()
                    .scenarioId(adPosData.adPositionName)  // 场景Id
                    .build();
            mTopOnInterstitialAd.show(mContext, atShowConfig);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) dismissInterface.dismiss();
            loadTopOnAd(adPosData);
        }
    }

    private VideoAdForShortWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return videoAdForWebUtil;
    }

    /**
     * Must be called before loading, since every load method returns while this is null. The MAX
     * and TopOn objects keep the activity they were created with.
     */
    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;
    }

}
