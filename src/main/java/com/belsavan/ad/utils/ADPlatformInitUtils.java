/*
 * Starts the AdMob, AppLovin, Pangle and TopOn SDKs, and caches a list of ad positions read from
 * stored preferences. AdMob, AppLovin and Pangle follow one pattern: a static flag is set in the
 * SDK's success callback. Once that flag is true, later calls skip the SDK and call the
 * SdkInitListener at once. TopOn has no flag and is started on every call. The position list is
 * instance state, filled by loadAdConfig and read by loadAd.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.common.util.CollectionUtils;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.easyad.R;

import java.util.Arrays;
import java.util.List;

public class ADPlatformInitUtils {

    /**
     * The three flags are static, so one successful start covers the whole process; isAdMobInit
     * has no setter and changes only in its init callback.
     */
    private static boolean isApplovinInit;
    private static boolean isAdMobInit;
    private static boolean isPangleInit;
    /**
     * Unlike the flags, each object keeps its own list, which stays null until loadAdConfig runs.
     */
    private List<AdListPositionResponse> adListPositionResponseList;

    public static void setApplovinInit(boolean applovinInit) {
        isApplovinInit = applovinInit;
    }

    public static void setPangleInit(boolean pangleInit) {
        isPangleInit = pangleInit;
    }

    /**
     * ADMob SDK初始化
     */
    public static void initAdMob(Context context, boolean isDebug, SdkInitListener listener) {
        // Both branches run on a fresh thread, so the method returns at once, and when AdMob is
        // already started the listener runs on that background thread.
        new Thread(() -> {
            if (!isAdMobInit) {
                //仅在测试模式下设置测试设备
                if (isDebug) {
                    //设置测试的设备，
                    // 可以通过在logcat中查看id以自动添加测试设备，也可以adb -d shell 在logcat中找到id
                    List<String> testDeviceIds = Arrays.asList("debf74dc-3a0e-4b87-a034-7b6ec8d047b9");
                    // Built and applied only when isDebug is true, and before initialize, so the
                    // first requests already carry it.
                    RequestConfiguration configuration =
                            new RequestConfiguration.Builder()
                                    .setTestDeviceIds(testDeviceIds)
                                    .build();
                    MobileAds.setRequestConfiguration(configuration);
                }
                //在子线程中初始化
                MobileAds.initialize(context.getApplicationContext(), initializationStatus -> {
                    // The flag is set before the listener runs, so a listener that calls initAdMob
                    // again takes the fast path.
                    isAdMobInit = true;
                    if (null != listener) {
                        listener.onSdkInitialized();
                    }
                });
            } else {
                if (null != listener) {
                    listener.onSdkInitialized();
                }
            }
        }).start();
    }

    /**
     * 初始化Applovin
     */
    public static void initApplovin(final Context context, String sdkKey, boolean isTest, SdkInitListener initListener) {
        // Unlike initAdMob, this runs on the caller's thread; when already started, the listener
        // is called synchronously before returning.
        if (!isApplovinInit) {
            final AppLovinSdkSettings settings = AppLovinSdk.getInstance(context.getApplicationContext()).getSettings();
            // A user ID is attached only when ADManage returns a non-empty one; otherwise the
            // settings keep no identifier from here.
            if (!TextUtils.isEmpty(ADManage.getInstance().getUserID())) {
                settings.setUserIdentifier(ADManage.getInstance().getUserID());
            }
            //开启GDPR
            settings.getTermsAndPrivacyPolicyFlowSettings().setShowTermsAndPrivacyPolicyAlertInGdpr(
                    true);
            //startsdk
            AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
                    .setMediationProvider("max")
                    .build();
            AppLovinSdk.getInstance(context.getApplicationContext())
                    .initialize(initConfig,
                            new AppLovinSdk.SdkInitializationListener() {
                                @Override
                                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                                    setApplovinInit(true);
                                    if (initListener != null) {
                                        initListener.onSdkInitialized();
                                    }
                                }
                            });
        } else {
            if (initListener != null) {
                initListener.onSdkInitialized();
            }
        }
    }

    public static void initPangle(final Context context, SdkInitListener initListener) {
        if (isPangleInit) {
            if (initListener != null) {
                initListener.onSdkInitialized();
            }
            return;
        }

        // The list passed to setDisableInitAdn names "applovin", which this class starts
        // separately in initApplovin.
        PAGMSdk.init(context,
                new PAGMConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appIcon(R.drawable.icon)
                        .setDisableInitAdn(Arrays.asList("applovin"))
                        .debugLog(false).build(),
                new PAGMSdk.PAGMInitCallback() {
                    @Override
                    public void success(PAGMInitSuccessModel successModel) {
                        setPangleInit(true);
                        if (initListener != null) {
                            initListener.onSdkInitialized();
                        }
                    }

                    @Override
                    public void fail(PAGErrorModel errorModel) {
                    }
                });
    }

    /**
     * There is no guard flag or listener, so every call goes straight to ATSDK.init with the
     * application context.
     */
    public static void initTopOn(final Context context, String appID, String appKey) {
        // 初始化 SDK
        ATSDK.init(context.getApplicationContext(), appID, appKey);
    }

    public void loadAd(String key) {
        if (CollectionUtils.isEmpty(adListPositionResponseList)) return;

        for (AdListPositionResponse item : adListPositionResponseList) {
        }
    }

    /**
     * Runs only while the list is null or empty, so a loaded list is kept for the object's
     * lifetime and an empty parse result lets the next call retry. The string stored under
     * "adlistposition" is parsed by AdListPositionResponse.getclazz2.
     */
    public void loadAdConfig() {
        if (!CollectionUtils.isEmpty(adListPositionResponseList)) return;

        adListPositionResponseList =
                AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
    }

    /**
     * Called after a successful start, or at once when that SDK was already started.
     */
    public interface SdkInitListener {
        void onSdkInitialized();
    }


}
