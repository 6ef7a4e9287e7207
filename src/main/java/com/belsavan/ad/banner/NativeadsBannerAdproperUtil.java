/*
 * Keeps one shared cache of banner ad resources and refreshes it through the ad manager's native
 * request listener. getNativeAds shuffles the cache and returns it. When loading is asked for and
 * the cache is empty or older than the timeout, it starts getNativeads. That request's success
 * callback replaces the cache contents and records the request time.
 */
package com.belsavan.ad.banner;

import android.content.Context;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.GetAdResourceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsBannerAdproperUtil {
    private static NativeadsBannerAdproperUtil mNativeadsUtil;
    private long LastRequestTime = 0;//上次请求网络数据的时间
    /**
     * Minutes, multiplied by 60 * 1000 to compare with millisecond times, so 30 gives 1,800,000
     * ms.
     */
    private int timeOut = 30;//过期时间 默认30分钟

    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList<>();
    private boolean isLoadAd = false;


    /**
     * 获取实例
     */
    public static NativeadsBannerAdproperUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsBannerAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    /**
     * 获取native 广告数据  loadads 是否去拉取数据
     */
    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean loadads, Context mContext) {
            // Shuffles the shared list in place, so every call reorders the cache that later
            // callers also receive.
            Collections.shuffle(mNativeAds);
            if (loadads) {
                if (mNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
                    // 数据还没有过期 直接返回缓存的数据
                    return mNativeAds;
                } else {
                    // The cache is stale or empty here, so this returns a copy of the old entries,
                    // possibly none. A later success callback can then clear and refill the shared
                    // list without changing this copy.
                    List<GetAdResourceResponse.AdResource> mAdlist = new ArrayList<>();
                    mAdlist.addAll(mNativeAds);
                    if (!isLoadAd) {
                        getNativeads();
                    }
                    return mAdlist;
                }

            } else {
                // 场景不需要拉取数据 直接返回缓存的数据
                return mNativeAds;
            }
    }
    /**
     * 请求 native 广告
     */
    public void getNativeads() {
        // Without a request listener it returns before registering callbacks, so the cache and
        // time stay unchanged.
        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            return;
        }
        // Failure only clears the flag, leaving the old ads and LastRequestTime in place.
        ADManage.getInstance().setBannerAdsLoadListener(new BannerAdsLoadListener() {
            @Override
            public void loadADFail() {
                isLoadAd = false;
            }

            @Override
            public void loadADSuccess(List adlist) {
                isLoadAd = false;
                LastRequestTime = System.currentTimeMillis();
                mNativeAds.clear();
                mNativeAds.addAll(adlist);
            }
        });
        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            return;
        }
        if (ADManage.getInstance().getNativeAdsRequestListener() != null) {
            ADManage.getInstance().getNativeAdsRequestListener().request("5");
        }


    }
    /**
     * 设置过期时间（分钟）
     *
     * @param timeOut
     */
    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }


}
