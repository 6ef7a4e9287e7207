// Stand-in for xUtils 2.x (com.lidroid.xutils, wyouflf; not served): logging under the caller's class name.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static String tag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String name = caller.getClassName();
        // xUtils also puts the caller's line number in the tag; this stub leaves it out.
        return name.substring(name.lastIndexOf('.') + 1) + "." + caller.getMethodName();
    }

    public static void d(String content) { Log.d(tag(), String.valueOf(content)); }

    public static void e(String content) { Log.e(tag(), String.valueOf(content)); }

    public static void e(String content, Throwable tr) { Log.e(tag(), String.valueOf(content), tr); }

    public static void i(String content) { Log.i(tag(), String.valueOf(content)); }

    public static void w(String content) { Log.w(tag(), String.valueOf(content)); }
}
