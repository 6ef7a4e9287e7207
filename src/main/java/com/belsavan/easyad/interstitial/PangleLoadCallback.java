/*
 * Stores the outcome of a Pangle interstitial load in the shared ad util. On success it keeps the
 * ad, clears the in-flight flag, resets the retry counter and registers a
 * PangleInteractionCallback bound to that ad. On error it clears the ad and the flag and schedules
 * the util's Pangle retry runnable with a backoff delay.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

/**
 * Pangle 广告加载回调类，实现 PAGInterstitialAdLoadCallback 接口
 * 主要用于处理广告加载的成功和失败回调。
 */
public class PangleLoadCallback implements PAGInterstitialAdLoadCallback {
    public final VideoAdForShortWebUtil videoAdUtil;
    public final AdListPositionResponse response;

    /**
     * 构造函数
     *
     * @param videoAdUtil VideoAdForShortWebUtil 的实例，用于访问和更新广告状态
     * @param response 广告位置响应数据，包含广告的详细信息
     */
    public PangleLoadCallback(VideoAdForShortWebUtil videoAdUtil, AdListPositionResponse response) {
        this.videoAdUtil = videoAdUtil; // 持有 VideoAdForShortWebUtil 的引用
        this.response = response; // 持有 AdListPositionResponse 的引用
    }

    /**
     * 广告加载成功时的回调方法
     *
     * @param ad 加载成功的 PAG 插屏广告实例
     */
    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        // 设置加载的广告实例
        VideoAdForShortWebUtil.setPangleInterstitialAd(videoAdUtil, ad);
        // Clearing the flag lets the next loadPangleAd call proceed without waiting out the 60 s
        // stale-request window.
        VideoAdForShortWebUtil.setRequest(videoAdUtil,false);
        // Resetting to 1 makes a later run of failures start again at 4 s.
        VideoAdForShortWebUtil.setRetryAttempt(videoAdUtil,1);
        // 设置广告的交互回调
        ad.setAdInteractionCallback(new PangleInteractionCallback(this, ad));
    }

    /**
     * 广告加载失败时的回调方法
     *
     * @param pagErrorModel 错误模型，包含错误信息
     */
    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        // 清除已加载的广告实例
        VideoAdForShortWebUtil.setPangleInterstitialAd(videoAdUtil, null);
        VideoAdForShortWebUtil.setRequest(videoAdUtil,false);
        // The counter is shared with the other networks in the util, so failures there also
        // shorten the Pangle retry budget.
        VideoAdForShortWebUtil.setRetryAttempt(videoAdUtil,VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil)+1);
        // 加载失败，按指数退避延迟重新加载。
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil))));
        // Pangle gives up sooner than the other networks: only attempts 2 and 3 are retried, after
        // 2^2 = 4 s and 2^3 = 8 s. A fourth failure posts nothing until a load is triggered
        // another way.
        if (VideoAdForShortWebUtil.getHandler(videoAdUtil) != null && VideoAdForShortWebUtil.getPangleRunnable(videoAdUtil) != null && VideoAdForShortWebUtil.getRetryAttempt(videoAdUtil) <= 3) {
            VideoAdForShortWebUtil.getHandler(videoAdUtil).postDelayed(VideoAdForShortWebUtil.getPangleRunnable(videoAdUtil), delayMillis);
        }
    }

}
