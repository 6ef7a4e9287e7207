/*
 * Decides when to show an app-open ad on a return from background, and hands ad helpers the
 * activity they should use. onActivityStarted and onActivityStopped share activityCount and
 * isChangingConfigurations. A start counts as a return to foreground when the count is zero, the
 * last stop was not a configuration change, and the activity's class name equals the one the last
 * stop saved to preferences. Creating or resuming an activity passes it to the video and reward
 * helpers, and destroying HomeActivity releases them.
 */
package com.jalvilia

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.splashAd.SplashAdActivity
import com.jalvilia.util.AdJustUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.jalvilia.util.splashAD.SplashAdController
import com.jalvilia.util.splashAD.SplashAdLoader
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil

import eventbus.EventChannel as EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityLife : Application.ActivityLifecycleCallbacks {
    /**
     * Started activities not yet stopped; zero at a start means none was visible before it.
     */
    var activityCount = 0
    /**
     * Copied from the last stopped activity, so a stop caused by rotation does not make the next
     * start look like a return from background.
     */
    private var isChangingConfigurations = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is HomeActivity){
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().loadRewardAd()
        }
    }
    override fun onActivityStarted(activity: Activity) {
        // Example: ReadActivity stops (count 1 to 0, name saved), the user returns and
        // ReadActivity starts with count 0 and a matching name, so the ad branch runs.
        if (activityCount == 0 && !isChangingConfigurations && activity.javaClass.simpleName == SPUtils.getString("splash_last_activity", "")) {
            if (App.isHotStart) {
                App.fireBaseInstance.logEvent("app_open_hot", Bundle())
            }
            //需要展示开屏广告
            if (!App.tempIgnoreSplashAD && (activity !is SplashActivity)) {
                if (activity is BaseActivity<*> || activity is ReadActivity) {
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - App.lastTime
                    // Cooldown read in seconds, default 20, compared in milliseconds: with the
                    // default, a return 15000 ms after lastTime shows only the splash loader.
                    if (timeDiff > MMKVUtils.getInt("open_screen_replay_time", 20) * 1000) {
                        // The app_open_go code is checked before app_open; when neither is
                        // enabled, nothing is shown.
                        if (ADUtil.isShowAdViewByCode("app_open_go")) {
                            if(App.appPangleOpenManager != null && App.appPangleOpenManager?.isReady() == true) {
                                App.appPangleOpenManager?.showAd(activity)
                                App.fireBaseInstance.logEvent("app_open_hot_imp", Bundle())
                                // lastTime restarts the cooldown only when an ad was shown, not
                                // when one was merely requested.
                                App.lastTime = System.currentTimeMillis()
                                pauseVideo(activity)
                            }else{
                                // No ad is ready, so a load starts and SplashAdLoader is shown
                                // meanwhile.
                                App.appPangleOpenManager?.let {
                                    it.loadAd(activity, "app_open_go")
                                }
                                // 先等待开屏广告数据回来
                                SplashAdLoader(
                                    activity, SplashAdController()
                                ).showSplash()
                            }
                        }else if (ADUtil.isShowAdViewByCode("app_open")) {
                            if (App.appOpenManager?.isReady == true) {
                                SplashAdActivity.open(activity)
                                App.fireBaseInstance.logEvent("app_open_hot_imp", Bundle())
                                App.lastTime = System.currentTimeMillis()
                                pauseVideo(activity)
                            }else{
                                App.appOpenManager?.let {
                                    it.loadAd()
                                }
                                // 先等待开屏广告数据回来
                                SplashAdLoader(
                                    activity, SplashAdController()
                                ).showSplash()
                            }
                        }
                    } else {
                        //先等待开屏广告数据回来
                        SplashAdLoader(activity, SplashAdController()).showSplash()
                    }
                }
            }
            App.tempIgnoreSplashAD = false
        }
        // Incremented after the check so the zero test sees the state before this start.
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfigurations = activity.isChangingConfigurations
        // Clamped so an unmatched stop cannot leave the count negative and block the next
        // foreground check.
        if (--activityCount < 0) {
            activityCount = 0
        }
        // Saved on every stop, so the last activity to stop before backgrounding is the one a
        // return must match.
        SPUtils.putString("splash_last_activity", activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        //    认识到键盘的结点，所以这里要释放下
        KeyboardUtils.fixSoftInputLeaks(activity.window)
        if (activity is HomeActivity) {
            VideoAdForWebUtil.getInstance().destroy()
            VideoAdForShortWebUtil.getInstance().destroy()
            RewardAdUtil.getInstance().destroy()
            NativeMoPubAdByOneUtil.getInstance().destroy()
            MrecAdByOneUtil.getInstance().destroy()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AdJustUtil.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        AdJustUtil.onResume()
        // Each resumed activity becomes the current host for the ad helpers, replacing the one set
        // when HomeActivity was created.
        if (activity is BaseActivity<*> || activity is ReadActivity) {
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * 暂停视频
     */
    fun pauseVideo(activity: Activity) {
        //执行主线程
        if (activity is LifecycleOwner) {
            // After 300 ms, posts 2 on the Task_Dialog_Show_Pause_Start_Play channel; this scope
            // is cancelled with the activity, while the fallback scope below is not tied to it.
            activity.lifecycleScope.launch {
                //延时操作
                delay(300)
                EventBus.with("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
            }
        } else {
            //执行主线程，新开子协程
            CoroutineScope(Dispatchers.Main).launch {
                //延时操作
                delay(300)
                EventBus.with("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
            }
        }

    }
}
