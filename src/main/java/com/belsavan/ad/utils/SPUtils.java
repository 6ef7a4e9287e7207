/*
 * Static wrapper over one MMKV store, opened on first access under MMKVUtils.SETTINGS_STORE, so
 * values written here and values written through MMKVUtils land in the same store. init has to
 * initialize MMKV before any getter or setter opens the store. Each getter returns the default it
 * is given when the key is absent.
 */
package com.belsavan.ad.utils;

import android.content.Context;

import com.example.mvvm.mmkv.MMKVUtils;
import com.tencent.mmkv.MMKV;

/**
 * The app's settings store. It opens the same MMKV store as com.example.mvvm.mmkv.MMKVUtils
 * (MMKVUtils.SETTINGS_STORE): many keys are written through one and read through the other.
 */
public class SPUtils {
    private static MMKV mmkv;

    public static void init(Context context) {
        // Must run before every other call here, because MMKV refuses to open a store before it
        // has been initialized.
        MMKV.initialize(context);
    }

    /**
     * Opened lazily, so the store id is looked up only at the first read or write, after init has
     * run.
     */
    private static MMKV store() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(MMKVUtils.SETTINGS_STORE);
        }
        return mmkv;
    }

    public static String getString(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return store().decodeLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static float getFloat(String key, float defaultValue) {
        return store().decodeFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        store().encode(key, value);
    }
}
