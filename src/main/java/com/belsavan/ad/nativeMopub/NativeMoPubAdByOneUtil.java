/*
 * Keeps up to two loaded native ads per ad position code, from AppLovin MAX, Pangle, AdMob or
 * TopOn, and hands them to callers that show them. The network is picked in loadNativeAd from the
 * position's enable flag and resource id, and each loader's success callback stores its ad in the
 * same shared static maps. The first ad goes into a primary slot (nativeBannerAdHashMap) and a
 * later one into a spare slot (nativeMaxHashMap), and isLoadAdHashMap marks a request in flight so
 * callers do not start a second one. getShowNativeAds moves the spare into the primary slot and
 * asks for a new ad, and the destroy methods release SDK objects and empty the slots.
 */
package com.belsavan.ad.nativeMopub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生广告
 */
public class NativeMoPubAdByOneUtil {
    /**
     * Resource ids compared against getAdresourceid() in loadNativeAd; a position whose id matches
     * none of these four loads nothing.
     */
    private final String applovinMaxString = "10";
    private final String pangleString = "9";
    private final String adMobString = "11";
    private final String topOnString = "12";
    /**
     * Primary slot per position code, the ad that getNativeAds and getShowNativeAds return; it is
     * static, so it is shared by every instance that getInstance creates.
     */
    private static HashMap<String, MaxNative> nativeBannerAdHashMap = new HashMap<>();
    /**
     * Time in milliseconds of the latest successful load per position code, set by every success
     * callback and removed by destroy(String).
     */
    private static HashMap<String, Long> lastRequestTimeHashMap = new HashMap<>();
    /**
     * True from the moment a request is issued until its success or failure callback sets it back
     * to false; a missing entry counts as not loading.
     */
    private static HashMap<String, Boolean> isLoadAdHashMap = new HashMap<>();
    /**
     * Spare slot per position code, filled when a load finishes while the primary slot is already
     * taken; getShowNativeAds promotes it into the primary slot.
     */
    private static HashMap<String, MaxNative> nativeMaxHashMap = new HashMap<>();
    /**
     * Unlike the ad maps, the loader maps are per instance, so a fresh instance from getInstance
     * builds new loaders and listeners for every position.
     */
    private HashMap<String, MaxNativeAdLoader> nativeAdLoaderHashMap = new HashMap<>();
    private HashMap<String, AdLoader> admobNativeAdLoaderHashMap = new HashMap<>();
    private HashMap<String, ATNative> topOnATNativeLoaderHashMap = new HashMap<>();

    /**
     * Returns the live static map, not a copy; the SDK callbacks below write to it through this
     * getter.
     */
    public static HashMap getNativeBannerAdHashMap() {
        return nativeBannerAdHashMap;
    }

    public static HashMap getIsLoadAdHashMap() {
        return isLoadAdHashMap;
    }

    public static HashMap getLastRequestTimeHashMap() {
        return lastRequestTimeHashMap;
    }

    public static HashMap getNativeMaxHashMap() {
        return nativeMaxHashMap;
    }

    /**
     * Binds the MAX template views by id to the standard layout; the MAX loader fills these views
     * when it renders an ad into the returned view.
     */
    private MaxNativeAdView createNativeAdView(Context context) {
        int mainLayout = R.layout.item_native_ad_applovin_max;
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(mainLayout)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Same view ids as createNativeAdView but with the dialog layout, so the two layouts must keep
     * matching ids.
     */
    private MaxNativeAdView createNativeAdViewDialog(Context context) {
        int mainLayout = R.layout.item_native_ad_applovin_dialog_max;
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(mainLayout)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Each call returns a new object, so only the static maps carry state from one call to the
     * next.
     */
    public static NativeMoPubAdByOneUtil getInstance() {
        synchronized (NativeMoPubAdByOneUtil.class) {
            return new NativeMoPubAdByOneUtil();
        }
    }


    /**
     * 加载AdMob原生广告
     */
    private void loadAdmobNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        // Builds one AdMob AdLoader per position code, caches it in admobNativeAdLoaderHashMap and
        // issues a request; the listener captures positionCode and adListPositionResponse, so a
        // cached loader keeps reporting with the values from its first call.
        if (adListPositionResponse == null) {
            return;
        }
        String positionCode = adListPositionResponse.getAdpositioncode();
        if (admobNativeAdLoaderHashMap.isEmpty() || admobNativeAdLoaderHashMap.get(positionCode) == null) {
            // The loader holds the application context, not the caller's context.
            AdLoader adLoader = new AdLoader.Builder(context.getApplicationContext(), adListPositionResponse.getAdrespositionid())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Slot rule shared by all four loaders: with the primary empty, e.g.
                            // the first load for a code, the ad goes to the primary slot; a second
                            // load before any swap goes to the spare slot, overwriting whatever
                            // spare was there.
                            MaxNative maxNative = new MaxNative(nativeAd);
                            if (NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().get(positionCode) == null) {
                                NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().put(positionCode, maxNative);
                            } else {
                                NativeMoPubAdByOneUtil.getNativeMaxHashMap().put(positionCode, maxNative);
                            }
                            // Clearing the flag lets the next getNativeAds or getShowNativeAds
                            // call start another request.
                            NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                            NativeMoPubAdByOneUtil.getLastRequestTimeHashMap().put(positionCode, System.currentTimeMillis());
                            // Registered for each ad loaded, so revenue is reported per ad, with
                            // the position's details captured at loader creation.
                            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        // returnJson comes from zzd() on the response info;
                                        // publisherRevenue is the AdMob value in micros, unlike
                                        // the TopOn and MAX handlers, which report the SDK's
                                        // revenue value directly.
                                        jsonObject.put("returnJson", nativeAd.getResponseInfo().zzd());
                                        jsonObject.put("currency", adValue.getCurrencyCode());
                                        jsonObject.put("publisherRevenue", adValue.getValueMicros());
                                        jsonObject.put("networkName", nativeAd.getResponseInfo().getMediationAdapterClassName());
                                        jsonObject.put("adCode", adListPositionResponse.getAdpositioncode());
                                        jsonObject.put("adPositionClass", "news_feed");
                                        jsonObject.put("adgroupName", adListPositionResponse.adPositionName);
                                        jsonObject.put("adunitId", adListPositionResponse.getAdrespositionid());
                                        jsonObject.put("impressionId", nativeAd.getResponseInfo().getResponseId());
                                        jsonObject.put("adType", "admob");
                                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                                    } catch (JSONException e) {
                                        // A JSON error is rethrown unchecked from inside the
                                        // paid-event callback; the TopOn and MAX handlers below
                                        // ignore it instead.
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // On failure only the flag is cleared; no ad is stored and no time is
                            // recorded.
                            NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();
            admobNativeAdLoaderHashMap.put(positionCode, adLoader);
        }
        // Reuses the cached loader, so repeated calls only send new AdRequests.
        admobNativeAdLoaderHashMap.get(positionCode).loadAd(new AdRequest.Builder().build());
        // The flag is set after loadAd returns; the callbacks reset it to false when the request
        // finishes.
        isLoadAdHashMap.put(positionCode, true);
    }

    /**
     * 加载topOn原生广告
     */
    private void loadTopOnNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        // Builds one ATNative per position code, caches it in topOnATNativeLoaderHashMap and calls
        // makeAdRequest; the listener is bound once, at creation.
        if (adListPositionResponse == null) {
            return;
        }
        String positionCode = adListPositionResponse.getAdpositioncode();
        if (topOnATNativeLoaderHashMap.isEmpty() || topOnATNativeLoaderHashMap.get(positionCode) == null) {
            ATNative atNative = new ATNative(context, adListPositionResponse.getAdrespositionid(), null);
            atNative.setAdListener(new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // The loaded callback alone does not mean an ad can be taken, so the status is
                    // checked first; when it is not ready the flag is cleared and nothing is
                    // cached.
                    if (atNative.checkAdStatus().isReady()) {
                        com.anythink.nativead.api.NativeAd nativeAd = atNative.getNativeAd();
                        //设置广告收益回调
                        nativeAd.setAdRevenueListener(new ATAdRevenueListener() {
                            @Override
                            public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                                // The revenue callback is skipped entirely when no ad info is
                                // passed.
                                if (atAdInfo != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(atAdInfo));
                                        jsonObject.put("currency", atAdInfo.getCurrency());
                                        jsonObject.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                                        jsonObject.put("networkName", atAdInfo.getNetworkName());
                                        jsonObject.put("adCode", adListPositionResponse.getAdpositioncode());
                                        jsonObject.put("adPositionClass", "news_feed");
                                        jsonObject.put("adgroupName", adListPositionResponse.adPositionName);
                                        jsonObject.put("adunitId", adListPositionResponse.getAdrespositionid());
                                        // The placement id is reported as impressionId.
                                        jsonObject.put("impressionId", atAdInfo.getPlacementId());
                                        jsonObject.put("adType", "topon");
                                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                                    } catch (JSONException e) {

                                    }
                                }
                            }
                        });
                        // The TopOn ad is wrapped and stored under the same primary or spare rule
                        // as the other networks.
                        MaxNative maxNative = new MaxNative(nativeAd);
                        if (NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().get(positionCode) == null) {
                            NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().put(positionCode, maxNative);
                        } else {
                            NativeMoPubAdByOneUtil.getNativeMaxHashMap().put(positionCode, maxNative);
                        }
                        NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                        NativeMoPubAdByOneUtil.getLastRequestTimeHashMap().put(positionCode, System.currentTimeMillis());
                    } else {
                        NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                }
            });
            topOnATNativeLoaderHashMap.put(positionCode, atNative);
        }
        // Every call issues a new request on the cached ATNative, whether or not it was just
        // created.
        topOnATNativeLoaderHashMap.get(positionCode).makeAdRequest();
        isLoadAdHashMap.put(positionCode, true);
    }

    /**
     * Releases every cached ad in both slots at once and empties both maps; loading flags, request
     * times and this instance's loaders are left as they are.
     */
    public void destroy() {
        if (nativeBannerAdHashMap != null) {
            for (MaxNative maxNative : nativeBannerAdHashMap.values()) {
                if (maxNative != null) {
                    // A MAX entry is released through its loader, with the specific ad when one is
                    // held, otherwise the loader itself; its view is emptied and its references
                    // are cleared.
                    if (maxNative.adLoader != null) {
                        if (maxNative.maxAd != null) {
                            maxNative.adLoader.destroy(maxNative.maxAd);
                        } else {
                            maxNative.adLoader.destroy();
                        }
                        if (maxNative.adView != null) {
                            maxNative.adView.removeAllViews();
                        }
                        maxNative.adView = null;
                        maxNative.maxAd = null;
                        maxNative.adLoader = null;
                    }
                }
                // The AdMob ad is destroyed independently of the MAX check, since an entry from
                // AdMob has no adLoader.
                if (maxNative != null) {
                    if (maxNative.admobNativeAd != null) {
                        maxNative.admobNativeAd.destroy();
                    }
                }
            }
            nativeBannerAdHashMap.clear();
        }
        // Same release steps for the spare slot.
        if (nativeMaxHashMap != null) {
            for (MaxNative maxNative : nativeMaxHashMap.values()) {
                if (maxNative != null) {
                    if (maxNative.adLoader != null) {
                        if (maxNative.maxAd != null) {
                            maxNative.adLoader.destroy(maxNative.maxAd);
                        } else {
                            maxNative.adLoader.destroy();
                        }
                        if (maxNative.adView != null) {
                            maxNative.adView.removeAllViews();
                        }
                        maxNative.adView = null;
                        maxNative.maxAd = null;
                        maxNative.adLoader = null;
                    }
                }
                if (maxNative != null) {
                    if (maxNative.admobNativeAd != null) {
                        maxNative.admobNativeAd.destroy();
                    }
                }
            }
            nativeMaxHashMap.clear();
        }
    }

    /**
     * Inflates the dialog or the normal card layout with no parent and binds the AdMob ad to its
     * TemplateView with default styles; isDialog is unboxed, so it must not be null.
     */
    public View getAdmobNativeView(Activity activity, NativeAd admobNativeAd, Boolean isDialog) {
        View adCardView = activity.getLayoutInflater().inflate(isDialog ? R.layout.item_native_ad_dialog_layout : R.layout.item_native_ad_layout, null);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template = adCardView.findViewById(R.id.tmy_template);
        template.setStyles(styles);
        template.setNativeAd(admobNativeAd);
        return adCardView;
    }

    /**
     * Returns the primary-slot ad for a position without consuming it, starting a load when there
     * is no ad and none is in flight; it returns null when the position has no configuration or no
     * ad is ready yet.
     */
    public MaxNative getNativeAds(Context context, String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxNative maxNative = null;
        if (!nativeBannerAdHashMap.isEmpty()) {
            maxNative = nativeBannerAdHashMap.get(positionCode);
        }
        boolean isLoadingAd = false;
        // Reads the in-flight flag; a missing entry leaves isLoadingAd false.
        if (!isLoadAdHashMap.isEmpty() && isLoadAdHashMap.get(positionCode) != null) {
            //回调了，
            isLoadingAd = isLoadAdHashMap.get(positionCode);
        }
        // While a request is in flight nothing is started, and the current primary ad, possibly
        // null, is returned.
        if (!isLoadingAd) {
            if (maxNative == null) {
                loadNativeAd(context.getApplicationContext(), adListPositionResponse);
            } else {
                // Only MAX ads are checked for expiry; an expired one is destroyed and removed,
                // the method returns null for this call, and a new load is requested.
                if (maxNative.maxAd != null) {
                    if (maxNative.maxAd.getNativeAd() != null) {
                        if (maxNative.maxAd.getNativeAd().isExpired()) {
                            if (maxNative.adLoader != null) {
                                maxNative.adLoader.destroy(maxNative.maxAd);
                            }
                            nativeBannerAdHashMap.remove(positionCode);
                            maxNative = null;
                            loadNativeAd(context.getApplicationContext(), adListPositionResponse);
                        }
                    }
                }
            }
        }
        return maxNative;
    }

    /**
     * Returns the ad to show for a position and keeps the slots moving. If a spare is waiting and
     * no request is in flight, it destroys the current primary, promotes the spare and requests a
     * replacement. With no primary it only starts a load and returns null.
     */
    public MaxNative getShowNativeAds(Context context, String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxNative maxNative = null;
        if (!nativeBannerAdHashMap.isEmpty()) {
            maxNative = nativeBannerAdHashMap.get(positionCode);
        }
        boolean isLoadingAd = false;
        if (!isLoadAdHashMap.isEmpty() && isLoadAdHashMap.get(positionCode) != null) {
            //回调了，
            isLoadingAd = isLoadAdHashMap.get(positionCode);
        }
        // When a primary exists but a request is in flight, it is returned unchanged and no swap
        // happens.
        if (maxNative != null) {
            if (!isLoadingAd) {
                if (maxNative != null) {
                    MaxNative maxNativeCache = null;
                    if (!nativeMaxHashMap.isEmpty()) {
                        maxNativeCache = nativeMaxHashMap.get(positionCode);
                    }
                    // Example: primary A and spare B with no request in flight; A is torn down, B
                    // becomes primary and is returned, the spare is cleared, and the load below
                    // refills the spare.
                    if (maxNativeCache != null) {
                        //销毁，仅用一次
                        if (maxNative.adLoader != null) {
                            if (maxNative.maxAd != null) {
                                maxNative.adLoader.destroy(maxNative.maxAd);
                            } else {
                                maxNative.adLoader.destroy();
                            }
                        }
                        if (maxNative.adView != null) {
                            maxNative.adView.removeAllViews();
                            // After its children are removed, the container holding the old MAX
                            // view is made invisible so no blank card stays on screen.
                            if (maxNative.adView.getParent() != null && maxNative.adView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) maxNative.adView.getParent()).setVisibility(View.INVISIBLE);
                            }
                            maxNative.adView = null;
                        }
                        maxNative.maxAd = null;
                        maxNative.adLoader = null;
                        if (maxNative.pagNativeAd != null) {
                            maxNative.pagNativeAd = null;
                        }

                        if (maxNative.admobNativeAd != null) {
                            maxNative.admobNativeAd.destroy();
                        }
                        if (maxNative.topOnNativeAd != null) {
                            // The TopOn ad wrapper's own release method, called by this name.
                            maxNative.topOnNativeAd.destory();
                        }
                        // Promotion happens after the old primary's resources are released, so the
                        // returned object is the former spare.
                        nativeBannerAdHashMap.put(positionCode, maxNativeCache);
                        // Storing null reads the same as an absent entry through get, so the next
                        // successful load lands in the spare slot again.
                        nativeMaxHashMap.put(positionCode, null);
                        maxNative = maxNativeCache;
                    }
                    // Runs whether or not a swap happened; with no spare yet, the new ad becomes
                    // the spare and the current primary is returned again.
                    loadNativeAd(context, adListPositionResponse);
                }
            }
            return maxNative;
        } else {
            // With no primary ad the caller gets null; a load starts only if none is already in
            // flight.
            if (!isLoadingAd) {
                loadNativeAd(context, adListPositionResponse);
            }
            return null;
        }
    }

    //加载maxNative广告
    public void loadMAXNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        // Returns before any request when the MAX SDK is not initialized, leaving the in-flight
        // flag untouched, so later calls try again.
        if (!AppLovinSdk.getInstance(context).isInitialized()) {
            return;
        }
        if (adListPositionResponse == null) {
            return;
        }
        String positionCode = adListPositionResponse.getAdpositioncode();
        // One MAX loader per position code for this instance; its listener is attached once and
        // captures that call's position response.
        if (nativeAdLoaderHashMap.isEmpty() || nativeAdLoaderHashMap.get(positionCode) == null) {
            MaxNativeAdLoader maxAdLoader = new MaxNativeAdLoader(adListPositionResponse.getAdrespositionid(), context.getApplicationContext());
            maxAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);
                    NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                }

                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                    super.onNativeAdLoaded(maxNativeAdView, maxAd);
                    // The revenue listener is set on the shared loader at every successful load,
                    // each time replacing the previous one.
                    maxAdLoader.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd maxAd) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // MAX revenue is reported with an empty returnJson and a fixed USD
                                // currency, and with the creative id as impressionId.
                                jsonObject.put("returnJson", new JSONObject());
                                jsonObject.put("currency", "USD");
                                jsonObject.put("publisherRevenue", maxAd.getRevenue());
                                jsonObject.put("networkName", maxAd.getNetworkName());
                                jsonObject.put("adCode", adListPositionResponse.getAdpositioncode());
                                jsonObject.put("adPositionClass", "news_feed");
                                jsonObject.put("adgroupName", adListPositionResponse.adPositionName);
                                jsonObject.put("adunitId", adListPositionResponse.getAdrespositionid());
                                jsonObject.put("impressionId", maxAd.getCreativeId());
                                jsonObject.put("adType", "max");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                            } catch (JSONException e) {

                            }
                        }
                    });
                    // The wrapper keeps the loader, the rendered view and the ad, which the
                    // destroy paths later use to release them.
                    MaxNative maxNative = new MaxNative(maxAdLoader, maxNativeAdView, maxAd);
                    if (NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().get(positionCode) == null) {
                        NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().put(positionCode, maxNative);
                    } else {
                        NativeMoPubAdByOneUtil.getNativeMaxHashMap().put(positionCode, maxNative);
                    }
                    NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                    NativeMoPubAdByOneUtil.getLastRequestTimeHashMap().put(positionCode, System.currentTimeMillis());
                }
            });
            nativeAdLoaderHashMap.put(positionCode, maxAdLoader);
        }
        // These four popup position codes render into the dialog layout, and every other code uses
        // the standard layout; a new view is created for each request.
        if ("popup_below_native".equals(adListPositionResponse.getAdpositioncode())) {
            nativeAdLoaderHashMap.get(positionCode).loadAd(createNativeAdViewDialog(context));
        } else if ("novel_popup_below_native".equals(adListPositionResponse.getAdpositioncode())) {
            nativeAdLoaderHashMap.get(positionCode).loadAd(createNativeAdViewDialog(context));
        } else if ("short_play_popup_below_native".equals(adListPositionResponse.getAdpositioncode())) {
            nativeAdLoaderHashMap.get(positionCode).loadAd(createNativeAdViewDialog(context));
        } else if ("other_popup_below_native".equals(adListPositionResponse.getAdpositioncode())) {
            nativeAdLoaderHashMap.get(positionCode).loadAd(createNativeAdViewDialog(context));
        } else {
            nativeAdLoaderHashMap.get(positionCode).loadAd(createNativeAdView(context));
        }
        isLoadAdHashMap.put(positionCode, true);
    }

    /**
     * Looks up the position configuration by code; a null result is ignored by loadNativeAd.
     */
    public void loadNativeAd(Context context, String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        loadNativeAd(context, adListPositionResponse);
    }

    //加载穿山甲原生广告
    public void loadPangleNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        // Pangle loads through a static call with a new request each time, so no loader is cached
        // for this network.
        if (adListPositionResponse == null) {
            return;
        }
        String positionCode = adListPositionResponse.getAdpositioncode();
        PAGNativeRequest request = new PAGNativeRequest(context);
        PAGNativeAd.loadAd(adListPositionResponse.getAdrespositionid(), request, new PAGNativeAdLoadCallback() {
            @Override
            public void onError(PAGErrorModel pAGErrorModel) {
                NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
            }

            @Override
            public void onAdLoaded(PAGNativeAd pAGNativeAd) {
                // The Pangle ad is wrapped and stored under the same primary or spare rule as the
                // other networks.
                MaxNative maxNative = new MaxNative(pAGNativeAd);
                if (NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().get(positionCode) == null) {
                    NativeMoPubAdByOneUtil.getNativeBannerAdHashMap().put(positionCode, maxNative);
                } else {
                    NativeMoPubAdByOneUtil.getNativeMaxHashMap().put(positionCode, maxNative);
                }
                NativeMoPubAdByOneUtil.getIsLoadAdHashMap().put(positionCode, false);
                NativeMoPubAdByOneUtil.getLastRequestTimeHashMap().put(positionCode, System.currentTimeMillis());
            }
        });
        isLoadAdHashMap.put(positionCode, true);
    }

    /**
     * Chooses the network for a position: nothing happens unless the configuration exists,
     * enableflag is exactly "1" and the resource id matches one of the four known ids.
     */
    private void loadNativeAd(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse != null) {
            String enableflag = adListPositionResponse.getEnableflag();
            // An empty flag and a flag other than "1" both lead to no request, and the in-flight
            // flag is not touched.
            if (TextUtils.isEmpty(enableflag)) {
                return;
            }
            if (enableflag.equals("1")) {
                if (TextUtils.isEmpty(adListPositionResponse.getAdresourceid())) {
                    return;
                }
                if (adListPositionResponse.getAdresourceid().equals(applovinMaxString)) {
                    loadMAXNativeAD(context, adListPositionResponse);
                } else
                    if (adListPositionResponse.getAdresourceid().equals(pangleString)) {
                        loadPangleNativeAD(context, adListPositionResponse);
                    } else if (adListPositionResponse.getAdresourceid().equals(adMobString)) {
                        loadAdmobNativeAD(context, adListPositionResponse);
                    } else if (adListPositionResponse.getAdresourceid().equals(topOnString)) {
                        loadTopOnNativeAD(context, adListPositionResponse);
                    }
            }
        }
    }

    /**
     * Releases both slots for one position code and also drops its in-flight flag and request
     * time, so the next getNativeAds call for that code starts from nothing and loads again.
     */
    public void destroy(String positionCode) {
        if (nativeBannerAdHashMap != null && nativeBannerAdHashMap.get(positionCode) != null) {
            MaxNative maxNative = nativeBannerAdHashMap.get(positionCode);
            if (maxNative != null) {
                if (maxNative.adLoader != null) {
                    if (maxNative.maxAd != null) {
                        maxNative.adLoader.destroy(maxNative.maxAd);
                    } else {
                        maxNative.adLoader.destroy();
                    }

                    if (maxNative.adView != null) {
                        maxNative.adView.removeAllViews();
                    }
                    maxNative.adView = null;
                    maxNative.maxAd = null;
                    maxNative.adLoader = null;
                }
            }
            if (maxNative != null) {
                if (maxNative.admobNativeAd != null) {
                    maxNative.admobNativeAd.destroy();
                }
            }
            if (maxNative != null) {
                if (maxNative.pagNativeAd != null) {
                    // For a Pangle entry, only its registered view is released.
                    maxNative.pagNativeAd.unregisterView();
                }
            }
            nativeBannerAdHashMap.remove(positionCode);
        }
        if (nativeMaxHashMap != null && nativeMaxHashMap.get(positionCode) != null) {
            MaxNative maxNative = nativeMaxHashMap.get(positionCode);
            if (maxNative != null) {
                if (maxNative.adLoader != null) {
                    if (maxNative.maxAd != null) {
                        maxNative.adLoader.destroy(maxNative.maxAd);
                    } else {
                        maxNative.adLoader.destroy();
                    }

                    if (maxNative.adView != null) {
                        maxNative.adView.removeAllViews();
                    }
                    maxNative.adView = null;
                    maxNative.maxAd = null;
                    maxNative.adLoader = null;
                }
            }
            if (maxNative != null) {
                if (maxNative.admobNativeAd != null) {
                    maxNative.admobNativeAd.destroy();
                }
            }
            if (maxNative != null) {
                if (maxNative.pagNativeAd != null) {
                    maxNative.pagNativeAd.unregisterView();
                }
            }
            nativeMaxHashMap.remove(positionCode);
        }
        // Without removing this flag, a request left in flight would keep both getters from
        // loading again for this code.
        if (isLoadAdHashMap != null && isLoadAdHashMap.get(positionCode) != null) {
            isLoadAdHashMap.remove(positionCode);
        }
        if (lastRequestTimeHashMap != null && lastRequestTimeHashMap.get(positionCode) != null) {
            lastRequestTimeHashMap.remove(positionCode);
        }
    }
}
