/*
 * Static debug logging helpers, each gated on the shared debugEnabled flag, which stays false
 * until a caller sets it.
 */
package player.video;

import android.text.TextUtils;

public abstract class PlayerLogger {
    /**
     * 是否需要打开log显示
     */
    public static boolean debugEnabled;

    /**
     * Passes a fixed tag to logTagged, so it keeps that method's null check.
     */
    public static void logDebug(String log) {
        logTagged("GSYVideoPlayer", log);
    }

    public static void logInfo(String log) {
        if (debugEnabled) {
            TextUtils.isEmpty(log);
        }
    }

    /**
     * The stack trace prints only while debugEnabled is true; a null exception then throws
     * NullPointerException.
     */
    public static void logException(String log, Exception e) {
        if (debugEnabled) {
            TextUtils.isEmpty(log);
            e.printStackTrace();
        }
    }

    public static void logDefault(String log) {
        logMessage("GSYVideoPlayer", log);
    }

    public static void logTagged(String tag, String log) {
        if (debugEnabled && log != null) {
            TextUtils.isEmpty(log);
        }
    }

    public static void logMessage(String tag, String log) {
        if (debugEnabled && log != null) {
            TextUtils.isEmpty(log);
        }
    }
}
