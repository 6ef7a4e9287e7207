/*
 * Counts consecutive failed responses and decides when the next request may be sent. onResponse
 * updates that state from each HTTP status. shouldRequest then compares the clock with the stored
 * retry time. Every method that touches failureCount or nextRetryTimeMillis is synchronized on the
 * instance.
 */
package app.retry;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    public final Utils clock = Utils.getInstance();
    public int failureCount;
    public long nextRetryTimeMillis;

    public static boolean isRetriableStatus(int statusCode) {
        // && binds tighter than ||, so this means 429 or any 5xx: 503 gives true and 600 gives
        // false.
        return statusCode == 429 || statusCode >= 500 && statusCode < 600;
    }

    public static boolean isTerminalStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404;
    }

    /**
     * Non-retriable statuses get DAY_MILLIS. Otherwise the result is 2^failureCount seconds plus
     * clock.getRandomDelayForSyncPrevention(), capped at MAX_BACKOFF_MILLIS, so three failures give 8 seconds plus the delay.
     */
    public final synchronized long getBackoffMillis(int statusCode) {
        if (!isRetriableStatus(statusCode)) {
            return DAY_MILLIS;
        }

        // At failureCount 11 the 2048-second term alone exceeds the 1800-second cap; doing the
        // math in double keeps large counts from overflowing an int.
        double exponentialBackoff = Math.pow(2.0, this.failureCount) * TimeUnit.SECONDS.toMillis(1L);
        double nextFailureRetrySeconds = exponentialBackoff + this.clock.getRandomDelayForSyncPrevention();
        return (long)Math.min(nextFailureRetrySeconds, MAX_BACKOFF_MILLIS);
    }

    public synchronized boolean shouldRequest() {
        return this.failureCount == 0 || this.clock.currentTimeInMillis() > this.nextRetryTimeMillis;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public synchronized void onResponse(int statusCode) {
        // A status that is neither terminal nor retriable, such as 400, still counts as a failure
        // and then waits DAY_MILLIS.
        if (isTerminalStatus(statusCode)) {
            this.reset();
        } else {
            ++this.failureCount;
            long timeToNextRetry = this.getBackoffMillis(statusCode);
            this.nextRetryTimeMillis = this.clock.currentTimeInMillis() + timeToNextRetry;
        }

    }
}
