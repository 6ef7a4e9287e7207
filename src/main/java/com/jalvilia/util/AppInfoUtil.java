/*
 * Static helpers that ask the package manager about this app and about other installed packages,
 * plus a process-wide start timestamp.
 */
package com.jalvilia.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.mvvm.tools.LogUtil;

public abstract class AppInfoUtil {
    /**
     * Captured once, when the class is first initialized, so it marks the first use of this class
     * rather than any earlier moment.
     */
    public static long startNanoTime = System.nanoTime();

    /**
     * 判断APP是否已经安装
     *
     * @param context     上下文
     * @param packageName 安装包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // A null or empty name returns false at once. A missing package throws
        // NameNotFoundException, which is logged and leaves packageInfo null, so the result is
        // also false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.INSTANCE.i("The package of " + packageName + " Not Found");
        }
        return packageInfo != null;
    }

    /**
     * 获取应用名称
     *
     * @param context 上下文
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 获取当前包名
     *
     * @param context 上下文
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            return "";
        }
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            name = manager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup of the app's own package yields the marker "0". This keeps it
            // distinct from the "" returned for a null context.
            name = "0";
        }
        return name;
    }


}
