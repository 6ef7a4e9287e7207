/*
 * Queries ConnectivityManager for the current connection: its type name, an availability check, a
 * coarse numeric class and whether it is cellular. getNetworkType records each result in the
 * volatile networkType field so other threads can read the last class seen, and isNetworkAvailable
 * is built on it. The two synchronized methods share the class lock, so their calls run one at a
 * time.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NetworkUtils {
    /**
     * Values of getNetworkType and networkType: 0 none, 1 Wi-Fi, 2 a connection with a default
     * proxy host, 3 any other connection.
     */
    private static final int TYPE_NO_NETWORK = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_WAP = 2;
    private static final int TYPE_NET = 3;
    /**
     * A shared cached thread pool: threads are created on demand and reused, and idle ones end
     * after a timeout.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public static volatile int networkType = TYPE_NO_NETWORK;

    /**
     * 获取当前网络类型名称，无可用网络时返回 NO_NETWORK
     */
    public static synchronized String getNetworkTypeName(
            Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // Returns names such as "WIFI" or "MOBILE"; a network that exists but is not available
        // counts as none.
        NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            return activeNetInfo.getTypeName();
        }
        return "NO_NETWORK";
    }

    public static boolean isNetworkAvailable(final Context context) {
        // A null context gives false before any lookup; otherwise any type except 0 counts as
        // available, and the call also updates networkType.
        if (context == null) {
            return false;
        }
        int type = getNetworkType(context);
        if (type == TYPE_NO_NETWORK) {
            return false;
        }
        return true;
    }

    public static synchronized int getNetworkType(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return TYPE_NO_NETWORK;
        }
        ConnectivityManager connectivity = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            networkType = TYPE_NO_NETWORK;
            return networkType;
        }
        if ("WIFI".equals(activeNetInfo.getTypeName())) {
            networkType = TYPE_WIFI;
            return networkType;
        }
        // Reached for any available non-Wi-Fi network; a non-null default proxy host marks it as
        // type 2, otherwise type 3.
        String proxyHost = Proxy.getDefaultHost();
        if (proxyHost != null) {
            networkType = TYPE_WAP;
            return networkType;
        } else {
            networkType = TYPE_NET;
            return networkType;
        }
    }

    public static boolean isMobileNetwork(Context context) {
        boolean flag = false;
        ConnectivityManager connectivityManager = null;

        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getActiveNetwork needs API 23. Older versions compare the legacy type with
            // ConnectivityManager.TYPE_MOBILE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities netCap = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Null capabilities give false rather than throwing.
                flag = netCap != null && netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            } else {
                if (connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                    flag = true;
                }
            }

        }
        return flag;
    }
}
