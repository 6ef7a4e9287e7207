package app.common.base.utils;

import android.os.SystemClock;

/** Start of the current reading-reward ring; reset() when the ring restarts. */
public final class RewardTimer {
    public static long startedAt = SystemClock.elapsedRealtime();

    private RewardTimer() {
    }

    public static void reset() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
