/*
 * Loads and caches 300x250 medium-rectangle ad views from four ad SDKs, keeping a first and a
 * second slot for each position code. The SDK is picked by the position's resource id. Callers
 * reach the code through the singleton. getMrecAds and getShowNativeAds either return a ready view
 * from the first slot or start a load through loadAd, and getShowNativeAds also rotates a ready
 * second slot to the front. The three maps are shared state: SDK load callbacks clear the
 * position's isLoading flag and mark a bean loaded, and the getters read both before asking for
 * another load. Every revenue callback builds one JSON record with the same keys and passes it to
 * the reward listener from ADManage.
 */
package com.belsavan.ad.mrec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MREC广告的加载与缓存，每个广告位保留两个实例轮换显示
 */
public class MrecAdByOneUtil {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to an object that is only partly built.
     */
    private static volatile MrecAdByOneUtil instance;
    /**
     * These four strings are compared with getAdresourceid() in loadAd to choose an SDK branch; a
     * position whose resource id matches none of them gets no load at all.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";
    /**
     * Slot that both getters return views from, keyed by position code. A bean here counts as
     * ready only when its adView is non-null and isLoaded is true.
     */
    private HashMap<String, MrecBean> firstMrecMap = new HashMap<>();
    /**
     * Backup slot for the same position codes. getShowNativeAds fills it and swaps it into
     * firstMrecMap once both slots are ready.
     */
    private HashMap<String, MrecBean> secondMrecMap = new HashMap<>();
    /**
     * Per position code, not per slot: it is set to true after loadAd starts a request and set
     * back to false by the SDK's success or failure callback. A missing key is treated the same as
     * false, so one request in flight for either slot blocks a new load for both.
     */
    private HashMap<String, Boolean> isLoading = new HashMap<>();


    /**
     * Builds a Google Mobile Ads view sized from the dp_300 and dp_250 dimension resources. Its
     * callbacks only capture the position response, so they update the maps by position code
     * rather than by the view that fired.
     */
    private AdView createAdmobAdView(Context context, AdListPositionResponse adListPositionResponse) {
        // getDimensionPixelSize returns device pixels and pxToDp converts them back. For example,
        // a resource that resolves to 600 px on a density-2 screen gives a width argument of 300.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(AppLovinSdkUtils.pxToDp(context,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_300)),
                AppLovinSdkUtils.pxToDp(context,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_250)));
        AdView adView = new AdView(context.getApplicationContext());
        adView.setAdUnitId(adListPositionResponse.getAdrespositionid());
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The flag is cleared first. The loaded mark then goes to the first slot if it
                // holds a bean that is not yet loaded, otherwise to the second slot. For example,
                // with the first slot already loaded and the second not, the second bean is
                // marked.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
                if (firstMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                } else if (secondMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failure only clears the flag. isLoaded stays false, so the next getter call
                // for this code starts a new load.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
            }

        });
        // Reports paid impressions. getValueMicros gives the amount in millionths of the currency
        // unit, so a value of 1500 means 0.0015 in the reported currency code.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                try {
                    JSONObject jsonobject = new JSONObject();
                    // returnJson carries raw data taken from this view's response info;
                    // networkName and impressionId come from the same response info.
                    jsonobject.put("returnJson", adView.getResponseInfo().zzd());
                    jsonobject.put("currency", adValue.getCurrencyCode());
                    jsonobject.put("publisherRevenue", adValue.getValueMicros());
                    jsonobject.put("networkName", adView.getResponseInfo().getMediationAdapterClassName());
                    jsonobject.put("adCode", adListPositionResponse.getAdpositioncode());
                    jsonobject.put("adPositionClass", "native_banner");
                    jsonobject.put("adgroupName", adListPositionResponse.adPositionName);
                    jsonobject.put("adunitId", adListPositionResponse.getAdrespositionid());
                    jsonobject.put("impressionId", adView.getResponseInfo().getResponseId());
                    jsonobject.put("adType", "admob");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonobject);
                } catch (JSONException jsonException) {
                    // Here a JSON error is rethrown as a RuntimeException, while the other
                    // networks' revenue callbacks swallow it.
                    throw new RuntimeException(jsonException);
                }
            }
        });
        return adView;
    }

    /**
     * Builds an AppLovin MAX MREC view. Auto refresh is stopped, so new creatives only arrive when
     * loadAd calls adView.loadAd() again.
     */
    private MaxAdView createMaxAdView(Context context, AdListPositionResponse adListPositionResponse) {
        MaxAdView adView = new MaxAdView(adListPositionResponse.getAdrespositionid(), MaxAdFormat.MREC, context);
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        adView.stopAutoRefresh();
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Same slot-marking rule as the Google listener: the first unloaded bean of this
                // position code is marked, and the first slot is tried before the second.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
                if (firstMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                } else if (secondMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                }
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                // Failure only clears the flag, which leaves the slot eligible for a retry on the
                // next getter call.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
            }

            @Override
            public void onAdExpanded(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(@NonNull MaxAd ad) {
            }
        });
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                try {
                    JSONObject jsonobject = new JSONObject();
                    // MAX records get an empty returnJson and a fixed "USD" currency string.
                    // Revenue is taken as is from getRevenue().
                    jsonobject.put("returnJson", new JSONObject());
                    jsonobject.put("currency", "USD");
                    jsonobject.put("publisherRevenue", maxAd.getRevenue());
                    jsonobject.put("networkName", maxAd.getNetworkName());
                    jsonobject.put("adCode", adListPositionResponse.getAdpositioncode());
                    jsonobject.put("adPositionClass", "native_banner");
                    jsonobject.put("adgroupName", adListPositionResponse.adPositionName);
                    jsonobject.put("adunitId", adListPositionResponse.getAdrespositionid());
                    // The creative id is sent as impressionId for this network.
                    jsonobject.put("impressionId", maxAd.getCreativeId());
                    jsonobject.put("adType", "max");

                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonobject);
                } catch (JSONException ignored) {
                }

            }
        });
        // Set the AdView layout parameters to the computed width and height
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        // dpToPx scales the 300x250 dp size by screen density, so a density-3 screen gives 900x750
        // px layout params.
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return adView;
    }

    /**
     * Pangle needs only a request object up front, with a fixed 300x250 size. Its view exists only
     * after the load callback in loadAd, so the bean holds the request until then.
     */
    private PAGBannerRequest createPangleAdRequest(Context context, AdListPositionResponse adListPositionResponse) {
        PAGBannerRequest pangleBannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250);
        return pangleBannerRequest;

    }

    /**
     * Builds a TopOn banner view that is as wide as the screen and wraps its content in height,
     * with a 300x250 size passed separately as local extras.
     */
    private ATBannerView createTopOnAdView(Context context, AdListPositionResponse adListPositionResponse) {
        // 初始化横幅广告View
        final ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(adListPositionResponse.getAdrespositionid());
        // 获取屏幕宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 设置广告View的大小
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // 设置广告收益监听器
        bannerView.setAdRevenueListener(new ATAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(ATAdInfo adInfo) {
                // A null adInfo skips reporting entirely, because every field of the record except
                // the position data comes from it.
                if (adInfo != null) {
                    try {
                        JSONObject jsonobject = new JSONObject();
                        jsonobject.put("returnJson", TopOnATAdInfoUtils.convertToJson(adInfo));
                        jsonobject.put("currency", adInfo.getCurrency());
                        jsonobject.put("publisherRevenue", adInfo.getPublisherRevenue());
                        jsonobject.put("networkName", adInfo.getNetworkName());
                        jsonobject.put("adCode", adListPositionResponse.getAdpositioncode());
                        jsonobject.put("adPositionClass", "native_banner");
                        jsonobject.put("adgroupName", adListPositionResponse.adPositionName);
                        jsonobject.put("adunitId", adListPositionResponse.getAdrespositionid());
                        // TopOn records use the placement id as impressionId.
                        jsonobject.put("impressionId", adInfo.getPlacementId());
                        jsonobject.put("adType", "topon");
                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonobject);
                    } catch (JSONException ignored) {
                    }
                }
            }
        });
        // 设置广告交互监听器
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // Same slot-marking rule as the other view-based SDKs.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
                if (firstMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                } else if (secondMrecMap.get(adListPositionResponse.getAdpositioncode()) != null && !secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded) {
                    secondMrecMap.get(adListPositionResponse.getAdpositioncode()).isLoaded = true;
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // Failure only clears the flag.
                isLoading.put(adListPositionResponse.getAdpositioncode(), false);
            }

            @Override
            public void onBannerClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onBannerShow(ATAdInfo adInfo) {
                // 广告展示时的回调
            }

            // When the user closes the banner, the view is detached from whatever parent the
            // caller placed it in. The bean and its isLoaded mark stay in the map.
            @Override
            public void onBannerClose(ATAdInfo adInfo) {
                // 广告关闭时从容器移除
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo adInfo) {
                // 广告自动刷新成功时的回调
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }
        });

        // 设置本地扩展参数
        Map<String, Object> localExtra = new HashMap<>();
        // key_width and key_height get the results of ScreenUtils.dip2px for 300 and 250. These
        // values are separate from the screen-wide layout params set above.
        localExtra.put("key_width", ScreenUtils.dip2px(context, 300f));
        localExtra.put("key_height", ScreenUtils.dip2px(context, 250f));
        bannerView.setLocalExtra(localExtra);
        return bannerView;
    }

    /**
     * Accepts null beans and beans without a view. It calls destroy() on MAX, Google and TopOn
     * views only; a view of any other type gets no call.
     */
    private void destroyAd(MrecBean bean) {
        if (bean != null && bean.adView != null && bean.adView instanceof MaxAdView) {
            MaxAdView maxAdView = (MaxAdView) bean.adView;
            maxAdView.destroy();
        }
        if (bean != null && bean.adView != null && bean.adView instanceof AdView) {
            AdView admobAdView = (AdView) bean.adView;
            admobAdView.destroy();
        }
        if (bean != null && bean.adView != null && bean.adView instanceof ATBannerView) {
            ATBannerView topOnAdView = (ATBannerView) bean.adView;
            topOnAdView.destroy();
        }
    }

    /**
     * Double-checked locking: only the first calls take the lock, and later calls return the
     * cached instance without synchronizing.
     */
    public static MrecAdByOneUtil getInstance() {
        if (instance == null) {
            synchronized (MrecAdByOneUtil.class) {
                if (instance == null) {
                    instance = new MrecAdByOneUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Loads one slot of a position code. isFirstAd picks firstMrecMap or secondMrecMap. Before a
     * load starts, the bean's isLoaded is reset to false and isLoading is set to true. MAX and
     * Google views are reused when present, Pangle reuses its request, and TopOn always gets a
     * fresh view. An unmatched resource id leaves the maps and the flag unchanged.
     */
    private void loadAd(Context activity, AdListPositionResponse adListPositionResponse, boolean isFirstAd) {
        if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
            // If the AppLovin SDK is not initialized yet, the method returns before isLoading is
            // set, so a later getter call can try again.
            if (!AppLovinSdk.getInstance(activity).isInitialized()) {
                return;
            }
            String adPositionCode = adListPositionResponse.getAdpositioncode();

            HashMap<String, MrecBean> adMap;
            if (isFirstAd) {
                adMap = firstMrecMap;
            } else {
                adMap = secondMrecMap;
            }
            // A view is created only when the slot is empty or has no view. After a rotation, the
            // slot holds the former first bean, and its existing view is reloaded.
            if (adMap.get(adPositionCode) == null || adMap.get(adPositionCode).adView == null) {
                MaxAdView maxAdView = createMaxAdView(activity, adListPositionResponse);
                adMap.put(adPositionCode, new MrecBean(maxAdView));
            }

            MrecBean maxMrecBean = adMap.get(adPositionCode);
            if (maxMrecBean != null) {
                View view = maxMrecBean.adView;
                if (view != null && view instanceof MaxAdView) {
                    MaxAdView adView = (MaxAdView) view;
                    // Resetting isLoaded makes this bean eligible for the listener's "first
                    // unloaded bean" mark when the load finishes.
                    maxMrecBean.isLoaded = false;
                    adView.loadAd();
                    isLoading.put(adPositionCode, true);
                }
            }
        } else if (adMobString.equals(adListPositionResponse.getAdresourceid())) {
            String adPositionCode = adListPositionResponse.getAdpositioncode();
            HashMap<String, MrecBean> addAddMap;
            if (isFirstAd) {
                addAddMap = firstMrecMap;
            } else {
                addAddMap = secondMrecMap;
            }
            // Same reuse rule as MAX: an existing Google view is given a fresh AdRequest instead
            // of being rebuilt.
            if (addAddMap.get(adPositionCode) == null || addAddMap.get(adPositionCode).adView == null) {
                AdView admobAdView = createAdmobAdView(activity, adListPositionResponse);
                addAddMap.put(adPositionCode, new MrecBean(admobAdView));
            }
            MrecBean addMobBean = addAddMap.get(adPositionCode);
            if (addMobBean != null) {
                View view = addMobBean.adView;
                if (view != null && view instanceof AdView) {
                    AdView adView = (AdView) view;
                    addMobBean.isLoaded = false;
                    adView.loadAd(new AdRequest.Builder().build());
                    isLoading.put(adPositionCode, true);
                }
            }
        } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
            String adPositionCode = adListPositionResponse.getAdpositioncode();

            HashMap<String, MrecBean> pangleMap;
            if (isFirstAd) {
                pangleMap = firstMrecMap;
            } else {
                pangleMap = secondMrecMap;
            }
            // Pangle beans are checked for a request rather than a view, because the view is only
            // set after a successful load.
            if (pangleMap.get(adPositionCode) == null || pangleMap.get(adPositionCode).pagBannerRequest == null) {
                PAGBannerRequest pangleBannerRequest = createPangleAdRequest(activity, adListPositionResponse);
                // The bean starts with a null view, so the getters treat it as not ready until
                // onAdLoaded fills the view in.
                pangleMap.put(adPositionCode, new MrecBean(null, pangleBannerRequest));
            }

            MrecBean pangleBean = pangleMap.get(adPositionCode);
            if (pangleBean != null && pangleBean.pagBannerRequest != null) {
                pangleBean.isLoaded = false;
                // Unlike the other SDKs, this callback captures pangleBean itself, so a successful
                // load marks exactly the bean that asked for it.
                PAGBannerAd.loadAd(adListPositionResponse.getAdrespositionid(), pangleBean.pagBannerRequest, new PAGBannerAdLoadCallback() {
                    @Override
                    public void onError(PAGErrorModel pagErrorModel) {
                        isLoading.put(adListPositionResponse.getAdpositioncode(), false);
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd pagBannerAd) {
                        isLoading.put(adListPositionResponse.getAdpositioncode(), false);
                        pangleBean.pagBannerAd = pagBannerAd;
                        // The banner view from the loaded ad becomes the bean's adView. Only this
                        // line gives a Pangle bean a view the getters can return.
                        pangleBean.adView = pagBannerAd.getBannerView();
                        pangleBean.isLoaded = true;
                        // The interaction callback is attached to each loaded ad. Revenue is
                        // reported when the ad is shown, not when it loads.
                        pagBannerAd.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {
                            @Override
                            public void onAdShowed() {
                                super.onAdShowed();
                                PAGRevenueInfo pagRevenueInfo = pagBannerAd.getPAGRevenueInfo();
                                if (pagRevenueInfo != null) {
                                    PAGAdEcpmInfo showEcpm = pagRevenueInfo.getShowEcpm();
                                    if (showEcpm != null) {
                                        showEcpm.getAdnName(); // 聚合信息源
                                        showEcpm.getCpm(); // cpm
                                        showEcpm.getCurrency(); // 货币
                                        showEcpm.getAdUnit(); // adUnit
                                        showEcpm.getPlacement(); // slotID
                                        showEcpm.getCountry(); // 国家码
                                        showEcpm.getABTest(); // 测试标签
                                        showEcpm.getAdFormat(); // 广告格式
                                        showEcpm.getBiddingType(); // ecpm返回方式
                                        showEcpm.getRevenue(); // ecpm收益
                                        showEcpm.getPrecision(); // ecpm收益准确性
                                        showEcpm.getSegmentID(); // 分层id
                                        try {
                                            JSONObject jsonobject = new JSONObject();
                                            // The record is built from the show-time eCPM info.
                                            // The ad unit is sent as impressionId, and the network
                                            // name comes from getAdnName.
                                            jsonobject.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                                            jsonobject.put("currency", showEcpm.getCurrency());
                                            jsonobject.put("publisherRevenue", showEcpm.getRevenue());
                                            jsonobject.put("networkName", showEcpm.getAdnName());
                                            jsonobject.put("adCode", adListPositionResponse.getAdpositioncode());
                                            jsonobject.put("adPositionClass", "native_banner");
                                            jsonobject.put("adgroupName", adListPositionResponse.adPositionName);
                                            jsonobject.put("adunitId", adListPositionResponse.getAdrespositionid());
                                            jsonobject.put("impressionId", showEcpm.getAdUnit());
                                            jsonobject.put("adType", "pangle");

                                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonobject);
                                        } catch (JSONException ignored) {
                                            ignored.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissed() {
                                super.onAdDismissed();
                            }

                            @Override
                            public void onAdShowFailed(PAGErrorModel errorModel) {
                                super.onAdShowFailed(errorModel);
                            }

                            @Override
                            public void onAdReturnRevenue(PAGAdEcpmInfo ecpmInfo) {
                                super.onAdReturnRevenue(ecpmInfo);
                            }
                        });
                    }
                });
                // The flag is set once the request has been started; the load callbacks above set
                // it back to false.
                isLoading.put(adPositionCode, true);
            }
        } else if (topOnString.equals(adListPositionResponse.getAdresourceid())) {
            String adPositionCode = adListPositionResponse.getAdpositioncode();

            HashMap<String, MrecBean> topONMap;
            if (isFirstAd) {
                topONMap = firstMrecMap;
            } else {
                topONMap = secondMrecMap;
            }
            // TopOn never reuses a view. An empty slot gets a new one, and an existing view is
            // destroyed and replaced below.
            if (topONMap.get(adPositionCode) == null || topONMap.get(adPositionCode).adView == null) {
                ATBannerView topOnAdView = createTopOnAdView(activity, adListPositionResponse);
                topONMap.put(adPositionCode, new MrecBean(topOnAdView));
            } else {
                // 先销毁旧广告
                MrecBean existingBean = topONMap.get(adPositionCode);
                if (existingBean != null && existingBean.adView instanceof ATBannerView) {
                    ((ATBannerView) existingBean.adView).destroy();
                }
                // 创建新广告
                ATBannerView topOnAdView = createTopOnAdView(activity, adListPositionResponse);
                // The replacement bean is new, so any isLoaded state of the old bean is dropped
                // along with the destroyed view.
                topONMap.put(adPositionCode, new MrecBean(topOnAdView));
            }
            MrecBean topOnBean = topONMap.get(adPositionCode);
            if (topOnBean != null) {
                View view = topOnBean.adView;
                if (view != null && view instanceof ATBannerView) {
                    ATBannerView adView = (ATBannerView) view;
                    // The bean is marked not loaded before loading, matching the other branches.
                    topOnBean.isLoaded = false;
                    adView.loadAd();
                    isLoading.put(adPositionCode, true);
                }
            }
        } 
    }

    /**
     * Destroys and drops both slots of every position code. isLoading is cleared too, since a
     * destroyed view never reports the load it had in flight.
     */
    public void destroy() {
        isLoading.clear();
        if (firstMrecMap != null) {
            for (MrecBean bean : firstMrecMap.values()) {
                destroyAd(bean);
            }
            // The map is cleared after the loop, because removing entries while iterating over
            // values() would throw a ConcurrentModificationException.
            firstMrecMap.clear();
        }
        if (secondMrecMap != null) {
            for (MrecBean bean : secondMrecMap.values()) {
                destroyAd(bean);
            }
            secondMrecMap.clear();
        }
    }

    /**
     * Returns the first slot's view only when it is ready. Otherwise it starts a first-slot load,
     * unless one is already in flight for this code, and returns null, so callers must call again
     * later. The second slot is never touched here.
     */
    public View getMrecAds(Context context, String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse == null) {
            // An unknown position code returns null without loading anything.
            return null;
        }
        if (firstMrecMap.get(positionCode) != null && firstMrecMap.get(positionCode).adView != null && firstMrecMap.get(positionCode).isLoaded) {
            return firstMrecMap.get(positionCode).adView;
        } else if (isLoading.get(positionCode) == null || (isLoading.get(positionCode) != null && !isLoading.get(positionCode))) {
            loadAd(context, adListPositionResponse, true);
        }
        return null;
    }

    /**
     * Rotates the two slots. Example: first holds A (loaded) and second holds B (loaded). Then
     * first becomes B, second becomes A with isLoaded false, a second-slot load starts, and B's
     * view is returned. If only A is loaded, a second-slot load starts and A's view is returned.
     * If A is not ready, a first-slot load starts and null is returned.
     */
    public View getShowNativeAds(Context context, String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse == null) {
            return null;
        }
        if (firstMrecMap.get(positionCode) != null && firstMrecMap.get(positionCode).adView != null && firstMrecMap.get(positionCode).isLoaded) {
            MrecBean firstBean = firstMrecMap.get(positionCode);
            if (secondMrecMap.get(positionCode) != null && secondMrecMap.get(positionCode).adView != null && secondMrecMap.get(positionCode).isLoaded) {
                MrecBean secondBean = secondMrecMap.get(positionCode);
                firstMrecMap.put(positionCode, secondBean);
                // The shown bean A is marked not loaded as it moves to the back slot. This way it
                // is not reported as ready until its reload completes.
                firstBean.isLoaded = false;
                secondMrecMap.put(positionCode, firstBean);
                // The reload targets the second slot, which now holds A. MAX and Google reload A's
                // view, TopOn replaces it, and Pangle reuses A's request.
                if (isLoading.get(positionCode) == null || (isLoading.get(positionCode) != null && !isLoading.get(positionCode))) {
                    loadAd(context, adListPositionResponse, false);
                }
            } else {
                if (isLoading.get(positionCode) == null || (isLoading.get(positionCode) != null && !isLoading.get(positionCode))) {
                    // Only the first slot is ready, so the second is filled in the background
                    // while the first is shown.
                    loadAd(context, adListPositionResponse, false);
                }
            }
            // Read after the possible swap, so when both slots were ready this is the former
            // second slot's view.
            return firstMrecMap.get(positionCode).adView;
        } else if (isLoading.get(positionCode) == null || (isLoading.get(positionCode) != null && !isLoading.get(positionCode))) {
            loadAd(context, adListPositionResponse, true);
        }
        return null;
    }

    /**
     * Releases one position code: both slots' views are destroyed, both entries are removed and
     * the flag is dropped. destroyAd accepts the null that get returns for a missing code.
     */
    public void destroy(String positionCode) {
        destroyAd(firstMrecMap.get(positionCode));
        destroyAd(secondMrecMap.get(positionCode));
        firstMrecMap.remove(positionCode);
        secondMrecMap.remove(positionCode);
        isLoading.remove(positionCode);
    }
}
