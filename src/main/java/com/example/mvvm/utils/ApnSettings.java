/*
 * Holds APN settings as process-wide mutable static strings, plus the content URI of the telephony
 * provider's preferred-APN row.
 */
package com.example.mvvm.utils;

import android.net.Uri;

public abstract class ApnSettings {
    public static String apn;
    public static String apnProxy = "";
    public static String apnPort = "";
    public static final Uri preferApnUri = Uri
            .parse("content://telephony/carriers/preferapn");
    public static String apnUser = "";
    public static String apnPassword = "";
    public static String apnType = "";
}
