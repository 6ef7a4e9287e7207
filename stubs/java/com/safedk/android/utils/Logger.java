// Stand-in for SafeDK's Logger (com.safedk.android.utils), which AppLovin's build plugin injects; not served. Logs to logcat.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private Logger() {}

    public static int d(String message) {
        return Log.d("SafeDK", message);
    }
}
