/*
 * Returns an empty string for any context, without reading it.
 */
package com.base.scaffold.utils;

import android.content.Context;

public class MyUUIDUtil {
    public static String getBluetoothMacAddress(Context context) {
        return "";
    }
}
