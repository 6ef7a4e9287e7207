/*
 * Fills a LinearLayout on an activity with a banner ad from one of four networks, chosen by the
 * resource id of an AdListPositionResponse entry, and falls back along the response's entry list
 * when a load fails. initMrecAd stores the top-level response and loads it as the first candidate.
 * Each network's callback then either puts its ad view into the container or calls loadNextAd,
 * which picks the next entry and calls loadBannerAd again. Callbacks switch to the activity's UI
 * thread and do nothing once the activity is null or finishing. Revenue callbacks build a JSON
 * event and pass it to ADManage's reward listener.
 */
package com.belsavan.ad.mrec;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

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
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MrecByViewADUtil {
    /**
     * Used for views, resources and runOnUiThread. Every callback checks that it is non-null and
     * not finishing before touching views.
     */
    private Activity mContext;
    /**
     * Replaced with a new AdView on every AdMob load, and AdMobBannerListener reads it to show the
     * loaded ad.
     */
    private AdView adMobBannerView;
    /**
     * Created once and reused by later MAX loads until onDestroy sets it to null.
     */
    private MaxAdView maxAdView;
    /**
     * Receives both the loading placeholder and the loaded ads. onDestroy sets it to null, which
     * turns every later view update into a no-op through the null checks.
     */
    private LinearLayout ll_ad_view;
    private ATBannerView mTopOnBannerView;
    /**
     * Set only when a Pangle ad has loaded and its view has been added to the container.
     */
    private PAGBannerAd pangleBanner;

    /**
     * Compared with getAdresourceid() in the switch of loadBannerAd. Being final with constant
     * initializers makes these compile-time constants, which Java accepts as case labels.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";

    /**
     * Written only by the MAX load listener or setLoadSuccess. setAutoRefreshEnabled treats false
     * as a reason to restart the chain.
     */
    private boolean isLoadSuccess = false;
    /**
     * Top-level response from initMrecAd. Its entry list drives loadNextAd, and its code, name and
     * unit id go into the MAX, AdMob and TopOn revenue events.
     */
    private AdListPositionResponse mAdListPositionResponse;

    /**
     * Loads nothing by itself; initMrecAd starts the first request.
     */
    public MrecByViewADUtil(Activity mContext, LinearLayout ll_ad_view) {
        this.mContext = mContext;
        this.ll_ad_view = ll_ad_view;
    }

    // Static accessors used by the listener classes.
    public static AdListPositionResponse getAdListPositionResponse(MrecByViewADUtil util) {
        return util.mAdListPositionResponse;
    }

    public static AdView getAdMobBannerView(MrecByViewADUtil util) {
        return util.adMobBannerView;
    }

    public static LinearLayout getLlAdView(MrecByViewADUtil util) {
        return util.ll_ad_view;
    }

    public static ATBannerView getTopOnBannerView(MrecByViewADUtil util) {
        return util.mTopOnBannerView;
    }

    public static Activity getContext(MrecByViewADUtil util) {
        return util.mContext;
    }

    public static void setPangleBanner(MrecByViewADUtil util, PAGBannerAd pangleBanner) {
        util.pangleBanner = pangleBanner;
    }

    /**
     * Lets the listener classes reach the private loadNextAd with the arguments they captured.
     */
    public static void invokeLoadNextAd(MrecByViewADUtil util, String adpositioncode, AdListPositionResponse item, boolean isCurrent, int nowPosition) {
        util.loadNextAd(adpositioncode, item, isCurrent, nowPosition);
    }

    public static void setLoadSuccess(MrecByViewADUtil util, boolean isLoadSuccess) {
        util.isLoadSuccess = isLoadSuccess;
    }

    public static MaxAdView getMaxAdView(MrecByViewADUtil util) {
        return util.maxAdView;
    }

    /**
     * Loads the response itself as the first candidate, with isCurrent true and index 0, so a
     * failure moves on to entry 0 of its list. Any exception is discarded.
     */
    public void initMrecAd(String adCode, AdListPositionResponse adListPositionResponse){
        // Stored before loading because the fallback and the revenue handlers read this field
        // rather than the arguments.
        this.mAdListPositionResponse = adListPositionResponse;
        try {
            loadBannerAd(adCode, adListPositionResponse, true, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a loading placeholder and starts an asynchronous request for the network named by
     * item's resource id, using item's position id as the unit or placement id. The result arrives
     * later in a network callback, and isCurrent and nowPosition are only passed through to
     * loadNextAd. A null item or code loads nothing and leaves the container as it is.
     */
    public void loadBannerAd(String adpositioncode, AdListPositionResponse item, boolean isCurrent, int nowPosition){
        if(item==null || adpositioncode==null){
            return;
        }
        try {
            // Placeholder is a gray image whose width is the dp_330 dimension and whose height is
            // 250 dp. It stays until a loaded ad or a fallback replaces it.
            ImageView loadingImageView = new ImageView(mContext);
            loadingImageView.setImageResource(R.drawable.ad_loading);
            loadingImageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_ed));
            FrameLayout.LayoutParams llpImgParlogo = new FrameLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dp_330), AppLovinSdkUtils.dpToPx(mContext, 250));
            loadingImageView.setLayoutParams(llpImgParlogo);

            switch (item.getAdresourceid()){
                case pangleString:
                    //pangle
                    if(ll_ad_view != null){
                        ll_ad_view.removeAllViews();
                    }
                    if(ll_ad_view != null){
                        ll_ad_view.addView(loadingImageView);
                    }

                    // Fixed 300x250 Pangle size. The callback object carries the fallback
                    // arguments for this attempt.
                    PAGBannerRequest bannerRequest = new PAGBannerRequest(mContext, PAGBannerSize.BANNER_W_300_H_250);
                    PAGBannerAd.loadAd(item.getAdrespositionid(), bannerRequest, new PangleBannerLoadCallback(this,adpositioncode, item, isCurrent, nowPosition));
                    break;
                case applovinMaxString:
                    //applovinMax
                    if(ll_ad_view != null){
                        ll_ad_view.removeAllViews();
                    }

                    //需要applovinMax得初始化后，能够发起请求
                    if (!AppLovinSdk.getInstance( mContext ).isInitialized())
                    {
                        // Returning here leaves the container empty and starts no fallback, so
                        // later entries are not tried.
                        return;
                    }

                    if(ll_ad_view != null){
                        ll_ad_view.addView(loadingImageView);
                    }

                    // The view and its load listener are set up only on the first MAX load, and
                    // later loads reuse them. The unit id and the fallback arguments captured here
                    // therefore stay those of the first call.
                    if (maxAdView == null) {
                        maxAdView = new MaxAdView(item.getAdrespositionid(), MaxAdFormat.MREC, mContext.getApplicationContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(mContext, 300), AppLovinSdkUtils.dpToPx(mContext, 250));
                        maxAdView.setLayoutParams(layoutParams);
                        maxAdView.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd ad) {
                                // Read by setAutoRefreshEnabled to decide whether to restart the
                                // chain.
                                isLoadSuccess = true;
                                if( mContext != null && !mContext.isFinishing() ){
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Swaps the placeholder for maxAdView on the UI
                                            // thread.
                                            if(ll_ad_view != null){
                                                ll_ad_view.removeAllViews();
                                            }
                                            if(ll_ad_view != null){
                                                ll_ad_view.addView(maxAdView);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                isLoadSuccess = false;
                                if( mContext != null && !mContext.isFinishing() ){
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Uses the arguments captured when this listener was
                                            // created on the first MAX load.
                                            loadNextAd(adpositioncode, item, isCurrent, nowPosition);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {

                            }

                            @Override
                            public void onAdHidden(MaxAd ad) {

                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {

                            }

                            @Override
                            public void onAdExpanded(MaxAd ad) {

                            }

                            @Override
                            public void onAdCollapsed(MaxAd ad) {

                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                            }
                        });
                    }

                    // Replaced on every MAX load, unlike the load listener above.
                    maxAdView.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            try {
                                JSONObject event = new JSONObject();
                                JSONObject returnjson = new JSONObject();
                                event.put("returnJson", returnjson);
                                event.put("currency", "USD");
                                // Revenue from MaxAd is sent as returned, with the currency set to
                                // USD.
                                event.put("publisherRevenue", ad.getRevenue());
                                event.put("networkName", ad.getNetworkName());
                                event.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                event.put("adPositionClass", "native_banner");
                                event.put("adgroupName", mAdListPositionResponse.adPositionName);
                                event.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                event.put("impressionId", ad.getCreativeId());
                                event.put("adType", "max");
                                // Every revenue handler in this class sends its event through the
                                // reward listener registered on ADManage.
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(event);
                            } catch (JSONException e) {

                            }
                        }
                    });
                    maxAdView.loadAd();
                    break;
                case adMobString:
                    //admob
                    if(ll_ad_view != null){
                        ll_ad_view.removeAllViews();
                    }
                    if(ll_ad_view != null){
                        ll_ad_view.addView(loadingImageView);
                    }

                    // Inline adaptive size: the width is dp_330 converted from pixels back to dp,
                    // and dp_300 converted the same way is the maximum height.
                    AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(AppLovinSdkUtils.pxToDp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_330)), AppLovinSdkUtils.pxToDp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_300)));
                    // Create a new ad view.
                    adMobBannerView = new AdView(mContext.getApplicationContext());
                    adMobBannerView.setAdUnitId(item.getAdrespositionid());
                    adMobBannerView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // AdMobBannerListener reads adMobBannerView from this helper when the load
                    // finishes, so it shows whichever AdMob view was created last.
                    adMobBannerView.setAdListener(new AdMobBannerListener(this, adpositioncode, item, isCurrent, nowPosition));
                    adMobBannerView.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            JSONObject event = null;
                            try {
                                event = new JSONObject();
                                event.put("returnJson", adMobBannerView.getResponseInfo().zzd());
                                event.put("currency", adValue.getCurrencyCode());
                                // AdMob reports value in micros, unlike the other networks here.
                                // For example, 1500 stands for 0.0015 of the currency.
                                event.put("publisherRevenue", adValue.getValueMicros());
                                event.put("networkName", adMobBannerView.getResponseInfo().getMediationAdapterClassName());
                                event.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                event.put("adPositionClass", "native_banner");
                                event.put("adgroupName", mAdListPositionResponse.adPositionName);
                                event.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                event.put("impressionId", adMobBannerView.getResponseInfo().getResponseId());
                                event.put("adType", "admob");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(event);
                            } catch (JSONException e) {
                                // A JSONException is rethrown unchecked here, while the MAX and
                                // TopOn revenue handlers ignore it.
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    adMobBannerView.loadAd(adRequest);
                    break;
                case topOnString:
                    //topOn
                    if(ll_ad_view != null){
                        ll_ad_view.removeAllViews();
                    }
                    if(ll_ad_view != null){
                        ll_ad_view.addView(loadingImageView);
                    }

                    // A new TopOn view is created on every TopOn load.
                    mTopOnBannerView = new ATBannerView(mContext);
                    // Set placement id.
                    mTopOnBannerView.setPlacementId(item.getAdrespositionid());
                    // The layout width is the full screen width in pixels, while the local extras
                    // below ask for 300x250 dp.
                    int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                    mTopOnBannerView.setLayoutParams(new FrameLayout.LayoutParams( screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT));

                    mTopOnBannerView.setAdRevenueListener(new ATAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                            // No event is sent when the info is null.
                            if(atAdInfo==null){
                                return;
                            }
                            try {
                                JSONObject event = new JSONObject();
                                event.put("returnJson", TopOnATAdInfoUtils.convertToJson(atAdInfo));
                                event.put("currency", atAdInfo.getCurrency());
                                event.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                                event.put("networkName", atAdInfo.getNetworkName());
                                event.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                event.put("adPositionClass", "native_banner");
                                event.put("adgroupName", mAdListPositionResponse.adPositionName);
                                event.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                event.put("impressionId", atAdInfo.getPlacementId());
                                event.put("adType", "topon");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(event);
                            } catch (JSONException e) {

                            }
                        }
                    });

                    mTopOnBannerView.setBannerAdListener(new ATBannerListener() {

                        @Override
                        public void onBannerLoaded() {
                            if( mContext != null && !mContext.isFinishing() ){
                                // showBannerView swaps the placeholder for mTopOnBannerView.
                                mContext.runOnUiThread(() -> showBannerView());
                            }
                        }

                        @Override
                        public void onBannerFailed(final AdError adError) {
                            //可以做一些load失败后的操作
                            if( mContext != null && !mContext.isFinishing() ){
                                // Falls back to the next entry, as the other networks do.
                                mContext.runOnUiThread(() -> loadNextAd(adpositioncode, item, isCurrent, nowPosition));
                            }
                        }

                        @Override
                        public void onBannerClicked(ATAdInfo entity) {}

                        @Override
                        public void onBannerShow(ATAdInfo entity) {}

                        @Override
                        public void onBannerClose(ATAdInfo entity) {
                            // On close, the banner view is detached from whatever parent holds it,
                            // which leaves the container empty.
                            if (mTopOnBannerView != null && mTopOnBannerView.getParent() != null) {
                                ((ViewGroup) mTopOnBannerView.getParent()).removeView(mTopOnBannerView);
                            }
                        }

                        @Override
                        public void onBannerAutoRefreshed(ATAdInfo entity) {}

                        @Override
                        public void onBannerAutoRefreshFail(AdError adError) {}

                    });

                    Map<String, Object> mapLocalExtra = new HashMap<>();
                    // Requested ad size is passed as local extras, converted from dp to pixels.
                    mapLocalExtra.put("key_width", ScreenUtils.dip2px(mContext,300.0F));
                    mapLocalExtra.put("key_height", ScreenUtils.dip2px(mContext,250.0F));

                    mTopOnBannerView.setLocalExtra(mapLocalExtra);
                    mTopOnBannerView.loadAd();

                    break;
                // Unknown resource ids collapse the slot: no view, no padding, and no fallback to
                // later entries.
                default:
                    if(ll_ad_view != null){
                        ll_ad_view.removeAllViews();
                    }
                    if(ll_ad_view != null){
                        ll_ad_view.setPadding(0,0,0,0);
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Picks the entry after the one that failed, treating the top-level response as the slot
     * before entry 0. Called with isCurrent true and index 0 it loads entry 0; with isCurrent
     * false and index i it loads entry i+1, always passing isCurrent false. With three entries the
     * order is the response, then entries 0, 1 and 2. When entry 2 fails, 3 <= 3 ends the chain
     * and the container is emptied and its padding removed.
     */
    private void loadNextAd(String adpositioncode, AdListPositionResponse item, boolean isCurrent, int nowPosition) {
        if(mAdListPositionResponse==null || mAdListPositionResponse.getItem()==null
                || ((isCurrent && mAdListPositionResponse.getItem().size()<=nowPosition) || (!isCurrent && mAdListPositionResponse.getItem().size()<=(nowPosition+1)))
        ){
            if(ll_ad_view != null){
                ll_ad_view.removeAllViews();
            }
            if(ll_ad_view != null){
                ll_ad_view.setPadding(0,0,0,0);
            }
        }else if(mAdListPositionResponse.getItem().get(nowPosition).getAdpositioncode().equals(adpositioncode)){
            loadBannerAd(adpositioncode,mAdListPositionResponse.getItem().get(isCurrent?nowPosition:(nowPosition+1)),false, isCurrent?nowPosition:(nowPosition+1));
        }else{
            if(ll_ad_view != null){
                ll_ad_view.removeAllViews();
            }
            if(ll_ad_view != null){
                ll_ad_view.setPadding(0,0,0,0);
            }
        }
    }

    /**
     * Called on the UI thread from the TopOn load callback.
     */
    private void showBannerView() {
        if(ll_ad_view != null) {
            ll_ad_view.removeAllViews();
        }
        if(ll_ad_view != null) {
            ll_ad_view.addView(mTopOnBannerView);
        }
    }

    /**
     * Destroys the MAX, AdMob and TopOn views and drops the container. Callbacks that arrive
     * afterwards find ll_ad_view null and change no view, and setAutoRefreshEnabled does nothing
     * because maxAdView is null.
     */
    public void onDestroy() {
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            maxAdView = null;
        }
        if (adMobBannerView != null) {
            adMobBannerView.destroy();
        }
        if(ll_ad_view!=null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
        if(mTopOnBannerView!=null){
            mTopOnBannerView.destroy();
        }
    }

    /**
     * Acts only once a MAX view exists and affects only MAX. Turning refresh on also restarts the
     * whole chain from the top-level response when the last MAX load did not succeed.
     */
    public void setAutoRefreshEnabled(boolean isAutoRefresh){
        if(maxAdView != null){
            if(isAutoRefresh){
                maxAdView.startAutoRefresh();
                if(!isLoadSuccess && mAdListPositionResponse!=null){
                    initMrecAd(mAdListPositionResponse.getAdpositioncode(), mAdListPositionResponse);
                }
            }else{
                maxAdView.stopAutoRefresh();
            }
        }
    }
}
