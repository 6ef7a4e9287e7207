/*
 * Keeps one shared cache of Facebook native ads for a home feed and refreshes it on demand.
 * getNativeads starts a NativeAdsManager load, but only for an item whose enable flag is "1" and
 * whose resource id is "2". Its listener merges the loaded ads into the cache, replacing any with
 * the same id, records the load time, and reports the count or the error through ADManage's flow
 * listener. getmFacebookNativeAds shuffles the cache, drops invalidated ads and, when asked to
 * load, starts a new request once the cache is empty or older than timeOut minutes. isLoadAd marks
 * a request in flight so that a second one is not started.
 */
package com.belsavan.ad.fb;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Description: 首页信息流原生广告工具类
 */
public class NativeadsHomeWorkingUtil {

    private static NativeadsHomeWorkingUtil mNativeadsUtil;
    private NativeAdsManager mNativeAdsManager;
    private List<NativeAd> mFacebookNativeAds;
    /**
     * Static, and set only from the first non-null item passed to getNativeads; later refreshes
     * reuse that item.
     */
    private static AdListPositionResponse mAdItem;

    //上次成功请求原生广告的时间
    private long LastRequestTime = 0;

    //原生广告的刷新频率，默认是60分钟
    private int timeOut = 60;

    //一次请求广告的数量,默认是 5
    private int NUMBER_OF_ADS = 5;

    /**
     * True from loadAds until either listener callback runs; getmFacebookNativeAds checks it
     * before starting another request.
     */
    private boolean isLoadAd = false;

    private NativeadsHomeWorkingUtil() {
        mFacebookNativeAds = new ArrayList<>();
    }

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops a thread
     * that waited on the lock from creating a second one.
     */
    public static NativeadsHomeWorkingUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsHomeWorkingUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsHomeWorkingUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    public void getNativeads(Context context, AdListPositionResponse adItem) {

        if (context == null || adItem == null) return;

        // A different adItem passed later is used for that request but is not kept for refreshes.
        if (mAdItem == null) {
            mAdItem = adItem;
        }

        try {
            String enableFlag = adItem.getEnableflag();
            // A missing or empty flag means no request is made.
            if (enableFlag == null || TextUtils.equals("", enableFlag)) return;

            if (enableFlag.equals("1")) {
                if (adItem.getAdresourceid().equals("2")) {

                    // Each call replaces the manager and asks for up to NUMBER_OF_ADS ads for the
                    // position id.
                    mNativeAdsManager = new NativeAdsManager(context, adItem.getAdrespositionid(), NUMBER_OF_ADS);
                    mNativeAdsManager.loadAds();
                    isLoadAd = true;
                    mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
                        @Override
                        public void onAdsLoaded() {
                            isLoadAd = false;
                            // An empty load still reports count "0" with status "1", while
                            // onAdError reports status "0" with the error code and message.
                            if (mNativeAdsManager.getUniqueNativeAdCount() <= 0) {
                                if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                    ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner", "0", "1", "");
                                }
                                return;
                            }
                            int count = mNativeAdsManager.getUniqueNativeAdCount();
                            for (int i = 0; i < count; i++) {
                                NativeAd ad = mNativeAdsManager.nextNativeAd();
                                // Dedup by id: a cache of [A, B] plus a new ad with A's id becomes
                                // [B, A'], so the fresh object replaces the old one and moves to
                                // the end.
                                if (mFacebookNativeAds.size() > 0) {
                                    // 替换已缓存的同一广告
                                    boolean isContains = false;
                                    NativeAd oldNativeAd = null;
                                    for (NativeAd nativeAd : mFacebookNativeAds) {
                                        if (ad.getId().equals(nativeAd.getId())) {
                                            oldNativeAd = nativeAd;
                                            isContains = true;
                                            break;
                                        }
                                    }
                                    if (isContains && oldNativeAd != null) {
                                        mFacebookNativeAds.remove(oldNativeAd);
                                    }
                                }
                                mFacebookNativeAds.add(ad);
                            }
                            // Only a non-empty successful load resets the refresh clock.
                            LastRequestTime = System.currentTimeMillis();
                            if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner", count + "", "1", "");
                            }
                        }
                        @Override
                        public void onAdError(AdError adError) {
                            isLoadAd = false;
                            if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner", "0", "0", "error code:" + adError.getErrorCode() + "error msg:" + adError.getErrorMessage());
                            }
                        }
                    });

                }
            }
        } catch (Exception e) {

        }

    }

    public List<NativeAd> getmFacebookNativeAds(boolean isLoad, Context context) {
        // The list is shuffled in place, so a caller still holding a list returned earlier also
        // sees the new order.
        Collections.shuffle(mFacebookNativeAds);
        Iterator iterator = mFacebookNativeAds.iterator();
        while (iterator.hasNext()) {
            NativeAd nativeAd = (NativeAd) iterator.next();
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // scan.
            if (nativeAd.isAdInvalidated()) {
                iterator.remove();
            }
        }
        if (isLoad) {

            //判断广告是否还有效
            if (mFacebookNativeAds.size() > 0 && (System.currentTimeMillis() - LastRequestTime) < timeOut * 60 * 1000) {
                return mFacebookNativeAds;
            } else {
                // A copy is returned so the caller's list does not change when the new load merges
                // ads into the cache.
                List<NativeAd> temp = new ArrayList<>();
                temp.addAll(mFacebookNativeAds);

                //避免多次请求广告
                if (!isLoadAd && mAdItem != null) {
                    getNativeads(context, mAdItem);
                }

                return temp;
            }
        } else {
            // Without isLoad, the cleaned cache is returned with no freshness check.
            return mFacebookNativeAds;
        }
    }

    public boolean isLoadAd() {
        return isLoadAd;
    }

    /**
     * 设置原生广告的数量
     */
    public void setNumberOfAds(int i) {
        // Takes effect on the next getNativeads call, when a new manager is created.
        this.NUMBER_OF_ADS = i;
    }

    /**
     * 设置原生广告的 过期时间（分钟）
     */
    public void setTimeOut(int i) {
        // Value is in minutes; getmFacebookNativeAds compares it with the time since the last
        // successful load.
        this.timeOut = i;
    }

}
