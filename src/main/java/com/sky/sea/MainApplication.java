/*
 * Application subclass that, outside the process Privonor.isPrivonorProcess reports, records its
 * start time, publishes itself as the static instance, starts file-system and device-id setup on a
 * background thread, and starts analytics, push messaging and ad SDKs. One-time app setup
 * (AppInitializer, the stored install version, NetHelper values) runs from initData at startup
 * only in the main process while it is in the foreground, guarded by the volatile initDb flag so
 * later calls only log. Callers keep static lists of live activities and fragments through the add
 * and remove helpers, and closeAllActivity, exit and finishActivity finish the listed activities.
 * Most static helpers read the instance set in onCreate, so they must not run before it.
 */
package com.sky.sea;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.DeviceUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.DateStampUtil;
import com.jalvilia.util.FilePaths;
import com.jalvilia.util.FileSystemUtils;

import ZenmeRa.LibLoaderCore;
import startup.AppInitializer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.base.scaffold.net.NetHelper;
import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lzy.ninegrid.NineGridView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.MyApplication;
import com.sky.sea.net.response.ArticleTypeListResponse;

import io.privonor.sdk.Privonor;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainApplication extends MyApplication {
    public Resources res;
    /**
     * Activities registered by addActivity; closeAllActivity and exit finish them without removing
     * them, while finishActivity empties the list.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();
    public static ArrayList<Fragment> fragments = new ArrayList<>();
    public static boolean showCopy;
    public static boolean showShare;
    public static List<ArticleTypeListResponse> articleTypeListResponsesList;
    public static AppEventsLogger logger;

    /**
     * Set in onCreate and null until then; it stays null in the process where onCreate returns
     * early.
     */
    private static MainApplication instance;

    /**
     * Copied from FilePaths.isFirstRun by initFileSystem on the background thread, so it reads
     * true until that thread has run.
     */
    public boolean isFirstStartUp = true;
    /**
     * Written by getCurrentProcessName when it finds this process's entry; it stays false if no
     * entry matches.
     */
    public boolean forGround = false;
    /**
     * Start time in milliseconds from onCreate, used by the cost-time log lines.
     */
    public long enter = 0L;

    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True until the first initData call clears it; volatile so a change made on one thread is
     * seen by the others.
     */
    public volatile static boolean initDb = true;

    /**
     * Cached install-source string, filled in onCreate and again by getSourceOrigin whenever it is
     * empty.
     */
    private static String sourceOrigin;
    /**
     * Device id, set by the background thread started in onCreate or on demand by getUtdid.
     */
    private static String utdid;

    /**
     * Runs on the thread started in onCreate: file paths first, then the device id.
     */
    private void initFileSystemAndUtdid() {
        initFileSystem();
        utdid = getUtdid();
    }

    public static Bundle getAnalyticsBundle(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", action);
        return bundle;
    }

    /**
     * Anything that is not a Fragment is ignored, so callers may pass any object; the same
     * fragment added twice is kept twice.
     */
    public static void addFragment(Object object) {
        if (object instanceof Fragment) {
            fragments.add((Fragment) object);
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry; an object that was never added leaves
     * the list unchanged.
     */
    public static void removeFragment(Object object) {
        if (object instanceof Fragment) {
            fragments.remove((Fragment) object);
        }
    }

    /**
     * Calls onDestroy directly on each tracked fragment without removing it, so the list holds the
     * same entries afterwards.
     */
    public static void colseFragment() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onDestroy();
        }
    }

    public static void addActivity(Object object) {
        if (object instanceof Activity) {
            activities.add((Activity) object);
        }
    }

    public static void removeActivity(Object object) {
        if (object instanceof Activity) {
            activities.remove((Activity) object);
        }
    }

    /**
     * Finishes each tracked activity without removing it; an exception inside the loop is
     * swallowed and skips the remaining activities.
     */
    public static void closeAllActivity() {
        try {
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i) != null) {
                    activities.get(i).finish();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Finishes each tracked activity, printing any exception, and the finally block then ends the
     * process with status 0 even if the loop throws.
     */
    public void exit() {
        try {
            try {
                for (int i = 0; i < activities.size(); i++) {
                    if (activities.get(i) != null) {
                        activities.get(i).finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            System.exit(0);
        }
    }

    /**
     * Returns null before onCreate has run.
     */
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // In that process none of the setup below runs, so instance and the other statics stay
        // unset there.
        if (Privonor.isPrivonorProcess()) {
            return;
        }
        enter = System.currentTimeMillis();
        instance = this;
        // SPUtils is ready before anything that reads preferences, such as initData and isOldUser.
        SPUtils.init(this);
        // Paths and the device id are prepared off the main thread, so FilePaths, isFirstStartUp
        // and utdid may not be ready when onCreate returns; getUtdid fetches the id itself if
        // needed.
        new Thread(() -> initFileSystemAndUtdid()).start();
        // getInstance() works here only because instance was assigned just before.
        sourceOrigin = AppUtils.INSTANCE.appIsFromGooglePlay(getInstance());
        LibLoaderCore.init(this);
        //init firebase
        getDefaultFirebaseAnalytics();
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        subscribeToTopic();
        AudienceNetworkAds.initialize(this);
        FacebookSdk.setDataProcessingOptions(new String[]{});
        logger = AppEventsLogger.newLogger(this);
        // isMainProcess must be evaluated first: it calls getCurrentProcessName, which sets
        // forGround, and with the operands swapped forGround would still read false. So initData
        // runs here only when this is the main process and it is already in the foreground;
        // otherwise it has to be called later.
        if (isMainProcess() && forGround) {
            initData();
        }
        LogUtil.INSTANCE.i("cost time: " + (System.currentTimeMillis() - enter));
    }


    /**
     * Falls back to the current time when the package lookup fails, so the app then counts as
     * installed just now.
     */
    public static long getInstallDate() {
        long installDate;
        try {
            PackageManager packageManager = getInstance().getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(getInstance().getPackageName(), 0);
            installDate = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            installDate = Calendar.getInstance().getTimeInMillis();
        }
        return installDate;
    }

    /**
     * Reads the version code stored by initData, with 0 when missing; any code below 110 counts as
     * old, e.g. 0 or 109 gives true and 110 gives false.
     */
    public static boolean isOldUser() {
        int installVersion = SPUtils.getInt("install_version_code" ,0);
        if (installVersion >= 110) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Compares the formatted install date as text against a fixed cutoff; only installs formatted
     * after the cutoff count as new.
     */
    public static boolean isNewUser() {
        long lastUseDay = getInstallDate();
        String dateStr = DateStampUtil.formatDate(lastUseDay);
        if (dateStr.compareTo("2021-03-12") > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Decides from the first listed process whose name equals the package name: any importance
     * other than IMPORTANCE_FOREGROUND counts as background. Returns false when no such process is
     * listed.
     */
    public static boolean isBackground() {
        ActivityManager activityManager = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(MainApplication.getInstance().getPackageName())) {
                LogUtil.INSTANCE.i(MainApplication.getInstance().getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + MainApplication.getInstance().getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtil.INSTANCE.i(MainApplication.getInstance().getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    LogUtil.INSTANCE.i(MainApplication.getInstance().getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Finds this process in the running-process list by pid, returns its name and, as a side
     * effect, sets forGround from its importance. An empty list gives an empty name, which makes
     * isMainProcess false.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";

        ActivityManager activityManager =
                (ActivityManager) this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (activityManager == null || CollectionUtils2.isEmpty(processInfoList)) {
            return processName;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                forGround = appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                break;
            }
        }
        LogUtil.INSTANCE.i("cost time: " + (System.currentTimeMillis() - enter));
        return processName;
    }


    /**
     * Compares the package of the top activity from getRunningTasks(1) with this app's package;
     * any exception, such as a null top activity, gives false.
     */
    public static boolean isApplicationFront() {
        try {
            ActivityManager am = (ActivityManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (topActivity.getPackageName().equals(MainApplication.getInstance().getApplicationContext().getPackageName())) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * True when the current process name equals the package name, that is, in the default process;
     * it also refreshes forGround as a side effect.
     */
    public boolean isMainProcess() {
        return getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }


    // 初次初始化
    public static void initData() {
        // Only the first call does the setup and clears the flag; every later call takes the else
        // branch and only logs.
        if (initDb) {
            initDb = false;
            AppInitializer.initialize();
            // 安装新版本前使用的版本，0的时候表示第一次安装
            if (SPUtils.getInt("install_version_code", 0) == 0) {
                // Only the first version code ever seen is stored, because later starts find a
                // non-zero value; isOldUser compares against it.
                SPUtils.putInt("install_version_code", MyApplication.getVersionCode());
            }
            // NetHelper 的设置步骤 初始化一些值
            NetHelper.getInstance()
                    // 设置域名
                    .setBaseUrl("https://api.reader.example/")
                    // 设置context
                    .setmContext(MyApplication.getApplication())
                    // 获取用户id
                    .setUserId(UserSession.getUserId())
                    .setUserAppToken(UserSession.getUserAppToken())
                    // 保存版本信息
                    .setVersionName(AppUtils.INSTANCE.appVersionName(MyApplication.getApplication()))
                    .setRuitAllDataKey("RUIT_KEY_PLACEHOLDER")
                    .setRuitBackKey("RUIT_KEY_PLACEHOLDER")
                    .setRuitKey("RUIT_KEY_PLACEHOLDER");
        } else {
            LogUtil.INSTANCE.i("MainApplication The initialization is successful. Procedure");
        }
    }


    /**
     * Recomputes the install source whenever the cached value is null or empty; it uses instance,
     * so it needs onCreate to have run.
     */
    public static String getSourceOrigin() {
        if (TextUtils.isEmpty(sourceOrigin)) {
            sourceOrigin = AppUtils.INSTANCE.appIsFromGooglePlay(instance);
        }
        return sourceOrigin;
    }

    /**
     * Fetches the device id on demand; an empty result is not kept, so the lookup repeats on the
     * next call.
     */
    public static String getUtdid() {
        if (TextUtils.isEmpty(utdid)) {
            utdid = DeviceUtils.getDeviceId(instance);
        }
        return utdid;
    }

    private void initStrictMode() {

    }

    /**
     * Registers the app's directory layout with FilePaths, treats the launch as a first run
     * exactly when firstDir does not exist yet, then sets the storage and calls
     * FileSystemUtils.init.
     */
    public void initFileSystem() {
        String packagename = getPackageName();//获取包名
        res = getResources();
        new FilePaths(
                "/" + "data" + "/" + "data" + "/" + packagename + "/first/",
                "/sharemoney",
                "/sharemoney/download/",
                "/sharemoney/temp/",
                "/data/data/" + packagename + "/temp/",
                "sharemoney/audio_path",
                "/sharemoney/upload/",
                "sharemoney/campaign_path" ,
                "sharemoney/campaign_app_path");

        // 首次启动：标示目录不存在
        if (!FileSystemUtils.exists(new File(FilePaths.firstDir) )) {
            FilePaths.isFirstRun = true;
        } else {
            FilePaths.isFirstRun = false;
        }
        // isFirstStartUp mirrors the flag, so it keeps its default true until this line runs.
        isFirstStartUp = FilePaths.isFirstRun;

        // Uses the static instance, which onCreate sets before starting this thread.
        FilePaths.storage = FileSystemUtils.getStorage(instance);
        FileSystemUtils.init();
    }

    // 订阅 FCM topic
    private void subscribeToTopic() {
        // Every install joins the shared topic. The three locale topics are left before the
        // current language code is joined, so when the current code is one of them the device ends
        // up subscribed to it.
        FirebaseMessaging.getInstance().subscribeToTopic("allusermessage");
        String userLocate = LanguageUtils.getLanguageCode();
        FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");

        FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");

        FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
        FirebaseMessaging.getInstance().subscribeToTopic(userLocate);
    }

    /**
     * Synchronized, so concurrent first calls create and cache a single FirebaseAnalytics object.
     */
    public synchronized FirebaseAnalytics getDefaultFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return mFirebaseAnalytics;
    }

    /**
     * The loader shows the empty icon at once, then has Glide load the URL with the same icon as
     * placeholder and error image; getCacheImage returns null, so no cached bitmap is offered.
     */
    private void initNineGridViewImageLoad() {
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.empty_icon);
                    if (context != null && url != null) {
                        Glide.with(context)
                                .load(url)
                                .placeholder(R.drawable.empty_icon)
                                .error(R.drawable.empty_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                }
            }

            @Override
            public Bitmap getCacheImage(String url) {
                return null;
            }
        });
    }

    /**
     * Removes and finishes activities from the front until the list is empty, then kills this
     * process and also calls System.exit(0).
     */
    public void finishActivity() {
        if (activities != null && activities.size() > 0) {
            while (activities.size() > 0) {
                Activity activity = activities.remove(0);
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // 退出程序
        System.exit(0);
    }
}
