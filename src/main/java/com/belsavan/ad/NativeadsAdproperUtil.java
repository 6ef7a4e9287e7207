/*
 * Caches native ad creatives in a lazily created singleton and refreshes the cache through
 * ADManage. getNativeads installs a NativeAdsLoadListener on ADManage and then asks the app's
 * NativeAdsRequestListener for ads; the listener's success callback replaces the cache contents.
 * getNativeAds serves the cache, starting a refresh once the cache is empty or older than timeOut
 * minutes, while the isLoadAd flag keeps a second request from starting while one is already
 * running.
 */
package com.belsavan.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsAdproperUtil {
    /**
     * Epoch milliseconds of the last fetch start or success; 0 makes any cache look expired.
     */
    private long LastRequestTime = 0L;
    /**
     * Minutes, so the default 30 becomes 30 * 60 * 1000 = 1,800,000 ms in the freshness checks.
     */
    private int timeOut = 30;
    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList<>();
    private static NativeadsAdproperUtil mNativeadsUtil;
    private boolean isLoadAd = false;

    /**
     * Static helpers that the anonymous listener in getNativeads calls to change this instance's
     * private state.
     */
    public static void setLoadAdFlag(NativeadsAdproperUtil nativeadsAdproperUtil,boolean isLoadAd1) {
        nativeadsAdproperUtil.isLoadAd=isLoadAd1;
    }


    public static List getNativeAdList(NativeadsAdproperUtil nativeadsAdproperUtil) {
        return nativeadsAdproperUtil.mNativeAds;
    }

    public static void setLastRequestTime(NativeadsAdproperUtil nativeadsAdproperUtil,long time) {
        nativeadsAdproperUtil.LastRequestTime=time;
    }
    //懒汉推荐写法
    public static NativeadsAdproperUtil getInstance() {
        if (mNativeadsUtil==null){
            //加锁，防止多线程并发问题
            synchronized (NativeadsAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    /**
     * Shuffles the shared list in place on every call, so order varies. With isneedRequest false
     * the live list is returned and no fetch happens. When the cache is stale, a copy is returned
     * because a later success callback clears and refills the live list. Example: 5 ads fetched 31
     * minutes ago give 1,860,000 ms ≥ 1,800,000, so a copy of the 5 is returned and a fetch
     * starts.
     */
    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean isneedRequest, Context context) {
        Collections.shuffle(mNativeAds);

        if (isneedRequest) {
            if (mNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
                return mNativeAds;
            } else {
                List<GetAdResourceResponse.AdResource> tempArticleItemList = new ArrayList<>();
                tempArticleItemList.addAll(mNativeAds);
                if (!isLoadAd) {
                    getNativeads(context);
                }
                return tempArticleItemList;
            }
        }
        return mNativeAds;
    }



    public void getNativeads(Context context) {
        if (context == null) {
            return;
        }
        // Skips fetching only when the cache is both non-empty and fresh, so an empty cache is
        // fetched again on every call.
        if (mNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
            return;
        }
        if (isLoadAd) {
            return;
        }
        isLoadAd = true;
        // Stamped before the request as well as on success.
        LastRequestTime=System.currentTimeMillis();
        // Replaces whatever load listener ADManage held before, so only the latest caller receives
        // results.
        ADManage.getInstance().setNativeAdsLoadListener(new NativeAdsLoadListener() {
            @Override
            public void loadADSuccess(List list) {
                isLoadAd = false;
                setLastRequestTime(NativeadsAdproperUtil.this,System.currentTimeMillis());
                getNativeAdList(NativeadsAdproperUtil.this).clear();
                getNativeAdList(NativeadsAdproperUtil.this).addAll(list);
            }

            @Override
            public void loadADFail() {
                isLoadAd=false;
            }
        });
        // Without a registered request listener no fetch can start, so the flag is cleared to let
        // a later call try again.
        if (ADManage.getInstance().getNativeAdsRequestListener()==null){
            String tag = ADManage.TAG;
            isLoadAd = false;
        }

       if (ADManage.getInstance().getNativeAdsRequestListener()!=null){

            ADManage.getInstance().getNativeAdsRequestListener().request("2");
        }
    }
    /**
     * Takes minutes, and applies from the next freshness check on.
     */
    public void setTimeOut(int timeOut1) {
        timeOut = timeOut1;
    }

}
