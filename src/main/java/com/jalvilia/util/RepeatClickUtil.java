package com.jalvilia.util;

import android.os.SystemClock;

/**
 * Double-click guard. A click counts as a repeat when the same view id was accepted less than
 * the interval before; a repeat is dropped and does not restart the interval. The no-id form
 * guards any click against the last accepted no-id click.
 */
public abstract class RepeatClickUtil {
    public static final long DEFAULT_INTERVAL = 1000L;

    private static int lastViewId = -1;
    private static long lastClickTime;
    private static long lastAnyClickTime;

    public static boolean isRepeatClick(int viewId) {
        return isRepeatClick(viewId, DEFAULT_INTERVAL);
    }

    public static synchronized boolean isRepeatClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        if (viewId == lastViewId && lastClickTime > 0 && now - lastClickTime < interval) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick(int viewId) {
        return isRepeatClick(viewId);
    }

    public static boolean isRepeatClickWithin(int viewId, long interval) {
        return isRepeatClick(viewId, interval);
    }

    public static boolean checkRepeatClick(int viewId, long interval) {
        return isRepeatClick(viewId, interval);
    }

    public static synchronized boolean isRepeatClickWithInterval() {
        long now = SystemClock.elapsedRealtime();
        if (lastAnyClickTime > 0 && now - lastAnyClickTime < DEFAULT_INTERVAL) {
            return true;
        }
        lastAnyClickTime = now;
        return false;
    }
}
