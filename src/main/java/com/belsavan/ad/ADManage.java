/*
 * Keeps the ad code's shared configuration in one instance created when the class loads: the
 * current Activity, a user id, a video-bonus message, several per-network key strings, and the
 * listener objects through which ad code and the host app call each other. The host app fills it
 * through setters, most of which return the same instance so calls can be chained, and other code
 * reads it back through getters. NativeadsAdproperUtil, for example, installs its own
 * NativeAdsLoadListener here and then calls whatever NativeAdsRequestListener the app has set.
 * Nothing here is synchronized, and every listener stays null until it is set.
 */
package com.belsavan.ad;

import android.app.Activity;

import com.belsavan.ad.banner.BannerAdsLoadListener;
import com.belsavan.ad.banner.BannerMyselfPlatformLoadListener;
import com.belsavan.ad.banner.BannerMyselfPlatformRequestListener;
import com.belsavan.ad.reward.RewardListener;
import com.belsavan.ad.utils.SPUtils;

public class ADManage {
    /**
     * Built eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static final ADManage ourInstance = new ADManage();
    /**
     * Public, static and not final, so any caller can reassign this shared tag.
     */
    public static String TAG="AD SDK";
    NativeAdsLoadListener nativeAdsLoadListener;
    BannerAdsLoadListener bannerAdsLoadListener;
    BannerMyselfPlatformLoadListener bannerMyselfPlatformLoadListener;
    RewardListener rewardListener;
    /**
     * Public as well as exposed by setCurrentActivity, so it can be written from either route; it
     * keeps a reference to whichever Activity was set last.
     */
    public Activity activity;
    NativeAdsRequestListener nativeAdsRequestListener;
    BannerMyselfPlatformRequestListener bannerMyselfPlatformRequestListener;
    SaveDaBfFlowListener saveDaBfFlowListener;
    /**
     * Default text for the video-bonus message, replaceable through setString_show_video_coins.
     */
    String string_show_video_coins="Video bonus ran out now, please come earlier.";//没有达到获取
    /**
     * The id and key strings start as empty strings, so their getters return null only if a setter
     * was given null.
     */
    String userID="";
    String IsAppKey="";
    String tapjoySDKKey="";
    String fyberKey="";
    String adColonyKey="";
    String zoneId="";
    String vunglrKey="";

    /**
     * Static and not backed by a field: each call passes the key userAppToken and an empty default
     * to SPUtils.getString.
     */
    public static String getUserAppToken(){
        return SPUtils.getString("userAppToken","");
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdColonyKey() {
        return adColonyKey;
    }

    public BannerAdsLoadListener getBannerAdsLoadListener() {
        return bannerAdsLoadListener;
    }

    public BannerMyselfPlatformLoadListener getBannerMyselfPlatformLoadListener() {
        return bannerMyselfPlatformLoadListener;
    }

    public BannerMyselfPlatformRequestListener getBannerMyselfPlatformRequestListener() {
        return bannerMyselfPlatformRequestListener;
    }

    public String getFyberKey() {
        return fyberKey;
    }

    public String getIsAppKey() {
        return IsAppKey;
    }

    public NativeAdsLoadListener getNativeAdsLoadListener() {
        return nativeAdsLoadListener;
    }

    public NativeAdsRequestListener getNativeAdsRequestListener() {
        return nativeAdsRequestListener;
    }

    public RewardListener getRewardListener() {
        return rewardListener;
    }

    public SaveDaBfFlowListener getSaveDaBfFlowListener() {
        return saveDaBfFlowListener;
    }

    public String getString_show_video_coins() {
        return string_show_video_coins;
    }

    public String getTapjoySDKKey() {
        return tapjoySDKKey;
    }

    public String getUserID() {
        return userID;
    }

    public String getVunglrKey() {
        return vunglrKey;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Like the other returning setters, hands back this same singleton so several settings can be
     * applied in one chained expression.
     */
    public ADManage setAdColonyKey(String adColonyKey) {
        this.adColonyKey = adColonyKey;
        return this;
    }

    public ADManage setBannerAdsLoadListener(BannerAdsLoadListener bannerAdsLoadListener) {
        this.bannerAdsLoadListener = bannerAdsLoadListener;
        return this;
    }

    public ADManage setBannerMyselfPlatformLoadListener(BannerMyselfPlatformLoadListener bannerMyselfPlatformLoadListener) {
        this.bannerMyselfPlatformLoadListener = bannerMyselfPlatformLoadListener;
        return this;
    }

    public ADManage setBannerMyselfPlatformRequestListener(BannerMyselfPlatformRequestListener bannerMyselfPlatformRequestListener) {
        this.bannerMyselfPlatformRequestListener = bannerMyselfPlatformRequestListener;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot appear in a chain.
     */
    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    public ADManage setFyberKey(String fyberKey) {
        this.fyberKey = fyberKey;
        return this;
    }

    /**
     * The parameter differs from the field only in case, which is why no this qualifier is needed.
     */
    public ADManage setIsAppKey(String isAppKey) {
        IsAppKey = isAppKey;
        return this;
    }

    public ADManage setNativeAdsLoadListener(NativeAdsLoadListener nativeAdsLoadListener) {
        this.nativeAdsLoadListener = nativeAdsLoadListener;
        return this;
    }

    public ADManage setNativeAdsRequestListener(NativeAdsRequestListener nativeAdsRequestListener) {
        this.nativeAdsRequestListener = nativeAdsRequestListener;
        return this;
    }

    public ADManage setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

    public ADManage setString_show_video_coins(String string_show_video_coins) {
        this.string_show_video_coins = string_show_video_coins;
        return this;
    }

    public ADManage setTapjoySDKKey(String tapjoySDKKey) {
        this.tapjoySDKKey = tapjoySDKKey;
        return this;
    }

    public ADManage setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public ADManage setVunglrKey(String vunglrKey) {
        this.vunglrKey = vunglrKey;
        return this;
    }

    public ADManage setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public static ADManage getInstance() {
        return ourInstance;
    }
    /**
     * Private so that no second instance can be made outside this class.
     */
    private ADManage() {

    }

}
