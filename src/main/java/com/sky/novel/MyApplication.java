/*
 * Keeps a static reference to the running Application, which onCreate sets, and offers app-wide
 * helpers: a shared Handler, version and debug lookups, an activity liveness check and a fixed
 * thread pool. getApplication and getmContext return null, and getVersionCode returns 0, until
 * onCreate has run.
 */
package com.sky.novel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;

import android.app.Application;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApplication extends Application {
    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication application;
    /**
     * new Handler() binds to the Looper of the thread that first loads this class, and
     * runOnUiThread posts there.
     */
    private static Handler handler = new Handler();
    private ExecutorService mFixedThreadPool;

    public static MyApplication getApplication() {
        return application;
    }

    public static Context getmContext() {
        return application;
    }


    public static Handler getHandler() {
        return handler;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo pi = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            // Any failure, including a call made before onCreate sets application, leaves the
            // result at 0.
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void newThread(Runnable runnable) {
        try {
            mFixedThreadPool.execute(runnable);
        } catch (Exception e) {
            // If execute throws, for example after shutdownThreadPool, a new pool with one thread
            // per available processor replaces the old one and the task is retried once.
            mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            mFixedThreadPool.execute(runnable);
        }
    }

    public void shutdownThreadPool() {
        mFixedThreadPool.shutdownNow();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Errors that RxJava cannot deliver are swallowed instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
        //创建线程池
        mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    private boolean isFolderExist(String directoryName) {
        File file = Environment.getExternalStoragePublicDirectory(directoryName);
        // Returns true for an existing directory; otherwise it tries to create the directory with
        // its parents and reports whether that worked.
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }


}
