package shared.reader.core.util;

import android.os.SystemClock;

/** Start of the current reading-time run; reset() when the reader's timer restarts from saved progress. */
public final class ReadTimer {
    public static long startedAt = SystemClock.elapsedRealtime();

    private ReadTimer() {
    }

    public static void reset() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
