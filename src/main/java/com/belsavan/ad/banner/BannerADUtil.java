/*
 * Fills one LinearLayout with a banner, trying a list of ad sources in turn until one loads.
 * initBannerAd stores the first response and calls loadBannerAd. That method switches on the
 * response's resource id to build an AppLovin MAX, Pangle, AdMob, TopOn or in-house banner, and
 * shows a loading image meanwhile. Load callbacks, here or in the package's listener and runnable
 * classes, return on the UI thread and either put the banner in the container or call loadNextAd,
 * which walks the stored response's item list. Static accessors give those classes the container,
 * views and activity. onDestroy releases the SDK views and stops the timed Pangle reload.
 */
package com.belsavan.ad.banner;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.example.mvvm.widget.ResizableImageView;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerADUtil {

    private LinearLayout ll_ad_view;//当前需要填充Banner广告的容器
    private AdView adView;//admob广告工具类
    private MaxAdView maxAdView;//max广告工具类
    //平台来源标识
    private final String pangleString = "9", applovinMaxString = "10", adMobString = "11", topOnString = "12";
    private PAGBannerAd pangleBanner;//Pangle广告缓存类
    /**
     * When true, the MAX, Pangle, TopOn and in-house branches pad the container 15 pixels at top
     * and bottom. The AdMob branch and unknown ids always set zero padding.
     */
    private boolean hasPadding = true;//是否设置上下填充

    /**
     * Holds the current TopOn banner. Each TopOn load replaces it, and onDestroy destroys it.
     */
    private ATBannerView mTopOnBannerView;

    /**
     * Activity whose UI thread runs the load callbacks. Callbacks are dropped once it is
     * finishing.
     */
    private Activity mContext;

    /**
     * Set only by initBannerAd. loadNextAd walks its item list, and the MAX, AdMob and TopOn
     * revenue listeners and the timed Pangle reload read it.
     */
    private AdListPositionResponse mAdListPositionResponse; // 当前广告加载的数据


    public BannerADUtil(Activity context, LinearLayout ll_ad_view) {
        this.mContext = context;
        this.ll_ad_view = ll_ad_view;
    }

    public BannerADUtil(Activity context, LinearLayout ll_ad_view, boolean hasPadding) {
        this.mContext = context;
        this.ll_ad_view = ll_ad_view;
        this.hasPadding = hasPadding;
    }

    /**
     * These static accessors give the package's callback classes access to this instance's private
     * fields.
     */
    public static LinearLayout getLlAdView(BannerADUtil util) {
        return util.ll_ad_view;
    }

    public static AdView getAdView(BannerADUtil util) {
        return util.adView;
    }

    public static Activity getActivity(BannerADUtil util) {
        return util.mContext;
    }

    public static AdListPositionResponse getAdListPositionResponse(BannerADUtil util) {
        return util.mAdListPositionResponse;
    }

    public static void setPangleBanner(BannerADUtil util, PAGBannerAd pangleBanner) {
        util.pangleBanner = pangleBanner;
    }

    /**
     * Entry point that failure callbacks outside this class use to move on to the next ad.
     */
    public static void callLoadNextAd(BannerADUtil util, String adCode, AdListPositionResponse adData, boolean isFirst, int index) {
        util.loadNextAd(adCode, adData, isFirst, index);
    }

    public static MaxAdView getMaxAdView(BannerADUtil util) {
        return util.maxAdView;
    }

    public static ATBannerView getTopOnBannerView(BannerADUtil util) {
        return util.mTopOnBannerView;
    }

    /**
     * Returns an AdMob adaptive anchored banner size whose width in dp is the window width divided
     * by screen density. For example, 1080 pixels at density 2.75 gives 392 dp.
     */
    public AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        // On API 30 and above the current window bounds are used, which can be narrower than the
        // display in multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = outMetrics.density;

        // The cast truncates, so a fractional dp width is rounded down.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * 初始化banner广告
     */
    public void initBannerAd(String adCode, AdListPositionResponse firstAdData) {
        // Must be set before the first load. loadNextAd falls back only through this response's
        // items, and the revenue listeners read its code, name and unit.
        this.mAdListPositionResponse = firstAdData;
        try {
            // The first attempt passes isFirst true and index 0, so a failure makes loadNextAd try
            // item 0 of the list next.
            loadBannerAd(adCode, firstAdData, true, 0);

        } catch (Exception e) {
        }

    }

    /**
     * 加载 当前显示点Banner广告 的空间类型的处理
     */
    public void loadBannerAd(String adCode, final AdListPositionResponse adData, boolean isFirst, int index) {
        // Null data or a null code loads nothing and leaves the container as it is.
        if (adData == null || adCode == null) {
            return;
        }
        try {
            // Placeholder shown while a banner loads. It matches the parent's width and takes its
            // height from ScreenUtils.dip2px of 50. The in-house branch also draws its ad image
            // into it and attaches its click listener.
            ResizableImageView loadImageView = new ResizableImageView(mContext);//数据加载时的提示图片
            loadImageView.setImageResource(R.drawable.ad_loading);
            LinearLayout.LayoutParams loadLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 50));
            loadImageView.setLayoutParams(loadLayoutParams);

            String adresourceid = adData.getAdresourceid();//平台类型的获取

            // A null resource id makes the switch throw, which the outer catch absorbs, so nothing
            // loads.
            switch (adresourceid) {
                case applovinMaxString://加载Max广告
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }

                    // Returns with the container already cleared, without trying the next item.
                    if (!AppLovinSdk.getInstance(mContext).isInitialized()) {
                        return;
                    }
                    if (ll_ad_view != null) {
                        ll_ad_view.addView(loadImageView);
                        ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    }
                    // Created with the application context and the banner_height dimension, and
                    // added next to the placeholder before loading. MaxReattachRunnable later
                    // makes it the container's only child.
                    maxAdView = new MaxAdView(adData.getAdrespositionid(), mContext.getApplicationContext());
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int heightPx = mContext.getResources().getDimensionPixelSize(R.dimen.banner_height);
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                    if (ll_ad_view != null) {
                        ll_ad_view.addView(maxAdView);
                    }

                    maxAdView.setListener(new MaxBannerListener(this, adCode, adData, isFirst, index));

                    // Reports revenue in a fixed USD currency with the creative id as
                    // impressionId. The position fields come from mAdListPositionResponse, not
                    // from adData.
                    maxAdView.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("returnJson", new JSONObject());
                                object.put("currency", "USD");
                                object.put("publisherRevenue", ad.getRevenue());
                                object.put("networkName", ad.getNetworkName());
                                object.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                object.put("adPositionClass", "banner");
                                object.put("adgroupName", mAdListPositionResponse.adPositionName);
                                object.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                object.put("impressionId", ad.getCreativeId());
                                object.put("adType", "max");
                                // Every banner network sends its revenue record through this same
                                // reward listener.
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(object);
                            } catch (JSONException ignored) {
                            }
                        }
                    });

                    maxAdView.loadAd();
                    break;
                case pangleString://加载穿山甲广告
                    // The placeholder is shown only before the first Pangle banner is stored. On
                    // later loads, such as the timed reload, the banner already shown stays until
                    // PangleLoadCallback swaps in the new one.
                    if (pangleBanner == null) {
                        if (ll_ad_view != null) {
                            ll_ad_view.removeAllViews();
                        }
                        if (ll_ad_view != null) {
                            ll_ad_view.addView(loadImageView);
                            ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                        }
                    }
                    // Requests a fixed 320 by 50 banner. The callback carries this load's position
                    // so that a failure can continue down the list.
                    PAGBannerRequest request = new PAGBannerRequest(mContext, PAGBannerSize.BANNER_W_320_H_50);
                    PAGBannerAd.loadAd(adData.getAdrespositionid(), request, new PangleLoadCallback(this, adCode, adData, isFirst, index));
                    break;
                case adMobString://加载AdMob广告
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }
                    if (ll_ad_view != null) {
                        ll_ad_view.addView(loadImageView);
                        // AdMob uses no padding, whatever hasPadding says.
                        ll_ad_view.setPadding(0, 0, 0, 0);
                    }
                    // The AdView is not added here. AdMobLoadedRunnable puts it in the container
                    // once it loads, replacing the placeholder.
                    adView = new AdView(mContext.getApplicationContext());
                    adView.setAdUnitId(adData.getAdrespositionid());
                    adView.setAdSize(getAdSize(mContext));
                    Bundle extras = new Bundle();
                    // An empty extras bundle is attached for the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    adView.setAdListener(new AdMobListener(this, adCode, adData, isFirst, index));

                    // AdMob reports value in micros, so a value of 0.0015 is sent as 1500 in
                    // publisherRevenue. The network name and response id come from the AdView's
                    // current response info. A JSON error here is rethrown as unchecked, whereas
                    // the MAX and TopOn listeners ignore it.
                    adView.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("returnJson", adView.getResponseInfo().zzd());
                                object.put("currency", adValue.getCurrencyCode());
                                object.put("publisherRevenue", adValue.getValueMicros());
                                object.put("networkName", adView.getResponseInfo().getMediationAdapterClassName());
                                object.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                object.put("adPositionClass", "banner");
                                object.put("adgroupName", mAdListPositionResponse.adPositionName);
                                object.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                object.put("impressionId", adView.getResponseInfo().getResponseId());
                                object.put("adType", "admob");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(object);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    // Start loading the ad in the background.
                    adView.loadAd(adRequest);
                    break;
                case topOnString:
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }

                    if (ll_ad_view != null) {
                        ll_ad_view.addView(loadImageView);
                        ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    }

                    // Each load replaces the previous reference with a new TopOn view, which is
                    // added to the container only from onBannerLoaded.
                    mTopOnBannerView = new ATBannerView(mContext);
                    mTopOnBannerView.setPlacementId(adData.getAdrespositionid());

                    // The layout width is the full display width in pixels. localExtra below asks
                    // the SDK for a size built with ScreenUtils.dip2px from 320 and 50.
                    int width2 = mContext.getResources().getDisplayMetrics().widthPixels;
                    int height2 = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTopOnBannerView.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));

                    mTopOnBannerView.setAdRevenueListener(new ATAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                            // Null ad info sends nothing. Here impressionId is the placement id.
                            if (atAdInfo != null) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("returnJson", TopOnATAdInfoUtils.convertToJson(atAdInfo));
                                    object.put("currency", atAdInfo.getCurrency());
                                    object.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                                    object.put("networkName", atAdInfo.getNetworkName());
                                    object.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                    object.put("adPositionClass", "banner");
                                    object.put("adgroupName", mAdListPositionResponse.adPositionName);
                                    object.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                    object.put("impressionId", atAdInfo.getPlacementId());
                                    object.put("adType", "topon");
                                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(object);
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    });

                    mTopOnBannerView.setBannerAdListener(new ATBannerListener() {

                        //广告加载成功
                        @Override
                        public void onBannerLoaded() {
                            // Callbacks for a gone or finishing activity are dropped, so neither
                            // the banner nor a fallback is shown.
                            if (mContext == null || mContext.isFinishing()) {
                                return;
                            }
                            mContext.runOnUiThread(() -> {
                                showBannerView();
                            });
                        }

                        //广告加载失败
                        @Override
                        public void onBannerFailed(AdError adError) {
                            if (mContext == null || mContext.isFinishing()) {
                                return;
                            }
                            mContext.runOnUiThread(() -> {
                                callLoadNextAd(adCode, adData, isFirst, index);
                            });
                        }

                        //广告展示成功
                        @Override
                        public void onBannerShow(ATAdInfo atAdInfo) {

                        }

                        //广告被点击
                        @Override
                        public void onBannerClicked(ATAdInfo atAdInfo) {

                        }

                        //广告被关闭
                        @Override
                        public void onBannerClose(ATAdInfo atAdInfo) {
                            // On close the banner is detached from whatever parent holds it, which
                            // leaves the container empty without trying another ad.
                            if (mTopOnBannerView != null && mTopOnBannerView.getParent() != null) {
                                ((ViewGroup) mTopOnBannerView.getParent()).removeView(mTopOnBannerView);
                            }
                        }

                        //广告自动刷新
                        @Override
                        public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                        }

                        //广告自动刷新失败
                        @Override
                        public void onBannerAutoRefreshFail(AdError adError) {

                        }

                        private void showBannerView() {
                            if (ll_ad_view != null) {
                                ll_ad_view.removeAllViews();
                            }

                            if (ll_ad_view != null) {
                                ll_ad_view.addView(mTopOnBannerView);
                            }
                        }

                        // The call is qualified with BannerADUtil to reach the static helper of
                        // the same name. It passes the outer instance whose list the fallback
                        // walks.
                        private void callLoadNextAd(String adCode, AdListPositionResponse adData, boolean isFirst, int index) {
                            BannerADUtil.callLoadNextAd(BannerADUtil.this, adCode, adData, isFirst, index);
                        }
                    });

                    Map<String, Object> localExtra = new HashMap<>();
                    localExtra.put("key_width", ScreenUtils.dip2px(mContext, 320));
                    localExtra.put("key_height", ScreenUtils.dip2px(mContext, 50));
                    mTopOnBannerView.setLocalExtra(localExtra);

                    mTopOnBannerView.loadAd();

                    break;
                // Resource ids 2, 4 and 5 only clear the container. No ad is requested and no
                // fallback is tried.
                case "2":
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }
                    break;
                case "4":
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }
                    break;
                case "5":
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }
                    break;
                case "6"://加载自研平台广告
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }

                    if (ll_ad_view != null) {
                        ll_ad_view.addView(loadImageView);
                        ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    }

                    // With no in-house request listener registered, this item is skipped and
                    // loadNextAd moves on.
                    if (ADManage.getInstance().getBannerMyselfPlatformRequestListener() == null) {
                        String TAG = ADManage.TAG;
                        loadNextAd(adCode, adData, isFirst, index);
                    } else {
                        // The load listener is registered before the request is sent, so its
                        // callbacks reach this placeholder and this load's position.
                        ADManage.getInstance().setBannerMyselfPlatformLoadListener(new BannerMyselfPlatformLoadListener() {
                            @Override
                            public void loadADSuccess(String url) {
                                //广告加载成功
                                Glide.with(mContext).load(url).dontAnimate().error(R.drawable.ad_loading).placeholder(R.drawable.ad_loading).into(loadImageView);
                            }

                            @Override
                            public void loadADFail() {
                                //广告加载失败
                                BannerADUtil.callLoadNextAd(BannerADUtil.this, adCode, adData, isFirst, index);
                            }

                            @Override
                            public void click(View.OnClickListener listener) {
                                //广告被点击
                                if (listener != null) {
                                    loadImageView.setOnClickListener(listener);
                                }
                            }
                        });
                        ADManage.getInstance().getBannerMyselfPlatformRequestListener().request("");
                    }
                    break;
                default:
                    // Unknown resource ids clear the container and reset its padding.
                    if (ll_ad_view != null) {
                        ll_ad_view.removeAllViews();
                    }

                    if (ll_ad_view != null) {
                        ll_ad_view.setPadding(0, 0, 0, 0);
                    }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Main-thread handler that runs the timed Pangle reload.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reloads the stored response from index 0 as a first load, then schedules itself again after
     * displayinterval seconds; a 30 second interval gives a 30000 ms delay. It keeps repeating
     * until removeCallbacks runs in setAutoRefreshEnabled(false) or onDestroy.
     */
    private Runnable pangleRunnable = () -> {
        // 按展示间隔重新加载广告
        if (mAdListPositionResponse != null) {
            loadBannerAd(mAdListPositionResponse.getAdpositioncode(), mAdListPositionResponse, true, 0);
            mHandler.postDelayed(this.pangleRunnable, mAdListPositionResponse.getDisplayinterval() * 1000L);
        }
    };

    /**
     * Releases the SDK views and nulls the container, so runnables posted by late load callbacks
     * find no container and add nothing.
     */
    public void onDestroy() {
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            maxAdView = null;
        }
        if (pangleBanner != null) {
            pangleBanner.destroy();
        }
        if (ll_ad_view != null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        if (mTopOnBannerView != null) {
            mTopOnBannerView.destroy();
        }
        // Without this, the timed reload would keep requesting Pangle banners after teardown.
        mHandler.removeCallbacks(pangleRunnable); // 移除定时任务
    }

    /**
     * 控制 Max 广告及其他连续显示广告的自动刷新和控制
     */
    public void setAutoRefreshEnabled(boolean enable) {
        // Enabling or disabling MAX auto-refresh acts only on the current MAX view, if one exists.
        if (maxAdView != null) {
            if (enable) {
                maxAdView.startAutoRefresh(); // 启动自动刷新
            } else {
                maxAdView.stopAutoRefresh(); // 停止自动刷新
            }
        }
        // 处理 Pangle 广告的持续显示
        if (mAdListPositionResponse != null && pangleString.equals(mAdListPositionResponse.getAdresourceid()) && mAdListPositionResponse.getDisplayinterval() > 0) {
            if (enable) {
                mHandler.postDelayed(pangleRunnable, mAdListPositionResponse.getDisplayinterval() * 1000L);
            } else {
                mHandler.removeCallbacks(pangleRunnable); // 移除定时任务
            }
        }
    }

    /**
     * 加载下一个广告。
     *
     * @param adCode      广告标志
     * @param adData      广告数据
     * @param isFirst     是否是 首次加载或者成功加载广告 的回调，首次加载索引不动，失败或刷新广告时索引 +1；
     * @param showAdIndex 当前展示广告索引
     */
    private void loadNextAd(String adCode, AdListPositionResponse adData, boolean isFirst, int showAdIndex) {
        // Picks the next item from mAdListPositionResponse's list. With isFirst true it tries the
        // item at showAdIndex; otherwise it tries the one after it. Example with 3 items: a failed
        // first load gives (true, 0) and loads item 0 as (false, 0). Its failure loads item 1,
        // then item 2. Item 2's failure fails the check 3 > 3 and clears the container.
        if (mAdListPositionResponse != null && mAdListPositionResponse.getItem() != null
                && (isFirst && mAdListPositionResponse.getItem().size() > showAdIndex || !isFirst && mAdListPositionResponse.getItem().size() > showAdIndex + 1)
        ) {
            //轮询显示出现错误将不进行轮询操作，直接将ll_ad_view删除
            if (mAdListPositionResponse.getItem().get(showAdIndex).getAdpositioncode().equals(adCode)) {
                // Next loads always pass isFirst false, so each later failure steps one index
                // further.
                loadBannerAd(adCode, mAdListPositionResponse.getItem().get(isFirst ? showAdIndex : showAdIndex + 1), false, isFirst ? showAdIndex : showAdIndex + 1);
            } else {
                // A timed Pangle item returns without clearing, so the banner already shown stays
                // up until pangleRunnable reloads.
                if (adData != null && pangleString.equals(adData.getAdresourceid()) && adData.getDisplayinterval() > 0) {
                    return;
                }
                if (ll_ad_view != null) {
                    ll_ad_view.removeAllViews();
                }
                if (ll_ad_view != null) {
                    ll_ad_view.setPadding(0, 0, 0, 0);
                }
            }
        } else {
            // Reached at the end of the list or when no list is stored. The container is cleared
            // and unpadded, except for a timed Pangle item, which keeps its current banner.
            if (adData != null && pangleString.equals(adData.getAdresourceid()) && adData.getDisplayinterval() > 0) {
                return;
            }
            if (ll_ad_view != null) {
                ll_ad_view.removeAllViews();
            }
            if (ll_ad_view != null) {
                ll_ad_view.setPadding(0, 0, 0, 0);
            }
        }
    }

}
