/*
 * Reads and writes one SharedPreferences file, opened lazily in private mode and cached in a
 * static field, so prefsName must be set before the first call; later changes to it have no
 * effect.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SpUtils {
    public static String prefsName = "msg_push";
    public static SharedPreferences preferences;

    public static void putLong2(final Context context, final String key, final long value) {
        try {
            // commit writes synchronously and its result is ignored; any exception is printed and
            // swallowed.
            getPrefs(context).edit()
                    .putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized SharedPreferences getPrefs(final Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static String getString(final Context context, final String key,
                                   final String defaultVal) {
        SharedPreferences sp = getPrefs(context);
        // A null cached instance falls back to defaultVal.
        if (sp != null) {
            return sp.getString(key, defaultVal);
        }
        return defaultVal;
    }

    public static void putString2(final Context context, final String key, final String value) {
        try {
            getPrefs(context).edit()
                    .putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
