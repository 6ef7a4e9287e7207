package com.jalvilia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day stamps for "once a day" checks (local date, yyyy-MM-dd) and a time stamp for file names.
 */
public class DateStampUtil {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getTodayStamp() {
        return getToday();
    }

    public static String getDateStamp() {
        return getToday();
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The older version's (com.sky) DateUtils.formatDate: the local date of a time in ms, yyyy-MM-dd. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /** The older version's TimeUtils.getCurrentTime: local time now, yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
