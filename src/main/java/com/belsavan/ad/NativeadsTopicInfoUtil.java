/*
 * Holds one shared cache of Facebook native ads for the slot reported as "topic_discuss_list".
 * getNativeads validates the slot settings and starts a NativeAdsManager load. The listener adds
 * each returned ad to the cache, replacing any with the same id, and records when that happened.
 * getmFacebookNativeAds reorders the cache randomly and prunes invalidated ads. On request it also
 * triggers a reload when the cache is empty or older than timeOut minutes and no load is running.
 */
package com.belsavan.ad;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NativeadsTopicInfoUtil {
    private List<NativeAd> mFacebookNativeAds = new ArrayList<>();
    /**
     * Read only when a manager is built, so a new value applies from the next getNativeads call.
     */
    private int NUMBER_OF_ADS = 5;
    private NativeAdsManager mNativeAdsManager;
    private static NativeadsTopicInfoUtil mNativeadsUtil;
    /**
     * Only a load that yields ads updates this; at 0, the age test always fails.
     */
    private long LastRequestTime = 0;
    /**
     * Counted in minutes: 60 * 60 * 1000 = 3,600,000 ms for the default.
     */
    private int timeOut = 60;// 最大有效时间为60*60*1000;
    /**
     * True between starting a load and either callback; it keeps getmFacebookNativeAds from
     * starting a second one.
     */
    private boolean isLoadAd = false;//判断是否正在加载广告
    /**
     * Kept from the first call only, and reused by every refresh from getmFacebookNativeAds.
     */
    private static AdListPositionResponse mAdItem;

    private NativeadsTopicInfoUtil() {
    }

    public static NativeadsTopicInfoUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsTopicInfoUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsTopicInfoUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    /**
     * Null arguments return at once; a load starts only for enableflag "1" and resource id "2".
     * Any exception inside is caught silently.
     */
    public void getNativeads(final Context context, AdListPositionResponse adItem) {
        if (context == null || adItem == null) {
            return;
        }
        if (mAdItem == null) {
            mAdItem = adItem;
        }
        try {
            String enableflag = adItem.getEnableflag();
            //是否支持广告展示  1支持
            if (enableflag != null && !TextUtils.equals("", enableflag) && enableflag.equals("1")) {
                //广告资源是否为facebook
                if (adItem.getAdresourceid().equals("2")) {
                    //facebook广告位Id
                    String placementId = adItem.getAdrespositionid();
                    mNativeAdsManager = new NativeAdsManager(context, placementId, NUMBER_OF_ADS);
                    //加载广告
                    mNativeAdsManager.loadAds();
                    //是否正在加载广告 防止重复
                    isLoadAd = true;
                    mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
                        @Override
                        public void onAdsLoaded() {
                            isLoadAd = false;
                            // Zero unique ads are reported with count "0" before returning, so the
                            // freshness time is not renewed.
                            if (mNativeAdsManager.getUniqueNativeAdCount() <= 0) {
                                if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                    ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list","0","1","");
                                }
                                return;
                            }
                            int adCount = mNativeAdsManager.getUniqueNativeAdCount();

                            // Merges by id: a cached ad with the same id is dropped and the new
                            // one appended, so [A, B] with [B, C] becomes [A, B', C].
                            for (int i = 0; i < adCount; i++) {
                                NativeAd ad = mNativeAdsManager.nextNativeAd();
                                if (mFacebookNativeAds.size() > 0) {
                                    boolean isExist = false;
                                    NativeAd selectItem = null;
                                    for (NativeAd tmp : mFacebookNativeAds) {
                                        if (ad.getId().equals(tmp.getId())) {
                                            isExist = true;
                                            selectItem = tmp;
                                            break;
                                        }
                                    }
                                    if (isExist && selectItem != null) {
                                        mFacebookNativeAds.remove(selectItem);
                                    }
                                }
                                mFacebookNativeAds.add(ad);
                            }
                            LastRequestTime = System.currentTimeMillis();
                            if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list",adCount+"","1","");
                            }
                        }

                        @Override
                        public void onAdError(AdError error) {
                            // Reports status "0" plus the error code and message; nothing in the
                            // cache changes.
                            isLoadAd = false;
                            if (ADManage.getInstance().getSaveDaBfFlowListener() != null) {
                                ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list","0","0","error code:"+error.getErrorCode()+"error msg:"+error.getErrorMessage());
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取广告数据，广告失效无广告时重新获取广告数据
     */
    public List<NativeAd> getmFacebookNativeAds(boolean loadAds, Context context) {
        // The shuffle is in place on the shared list, so each call reorders it for every holder.
        Collections.shuffle(mFacebookNativeAds);
        Iterator<NativeAd> it = mFacebookNativeAds.iterator();
        while (it.hasNext()) {
            NativeAd adTmp = it.next();
            if (adTmp.isAdInvalidated()) {
                it.remove();
            }
        }
        if (loadAds) {
            // The live list is served only when non-empty and filled within the window; one filled
            // 70 minutes ago under the default goes to the else branch.
            if (mFacebookNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
                return mFacebookNativeAds;
            } else {
                // A copy of the remaining ads, possibly empty, is returned immediately; the
                // reload's ads arrive on a later call.
                List<NativeAd> ll = new ArrayList<>();
                ll.addAll(mFacebookNativeAds);
                    // Nothing is requested while a load is pending or before any settings were
                    // stored.
                    if (!isLoadAd&&mAdItem!=null) {
                        getNativeads(context, mAdItem);
                    }
                return ll;
            }
        } else {
            // Without loadAds the list comes back regardless of age and no reload is tried.
            return mFacebookNativeAds;
        }
    }

    public boolean isLoadAd() {
        return isLoadAd;
    }

    public void setNumberOfAds(int numberOfAds) {
        NUMBER_OF_ADS = numberOfAds;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
