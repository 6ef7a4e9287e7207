/*
 * Refreshes a token on a timer run by a handler thread that the constructor creates and starts.
 * scheduleRefresh reads expiresAtMillis, so callers must set it first, and posts the shared
 * refresh runnable bufferMillis ahead of that time. scheduleRetry instead backs off with a
 * doubling delay and moves expiresAtMillis forward. expiresAtMillis and delaySeconds are volatile,
 * so a write on one thread is seen on the others.
 */
package app.auth.attestation;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.firebase_auth_api.zzg;

public final class TokenRefresher2 {
    public final com.google.firebase.lu4e28Li1LL_2 firebaseApp;
    public HandlerThread handlerThread;
    public Handler handler;
    public long bufferMillis;
    public volatile long expiresAtMillis;
    public Runnable refreshRunnable;
    public volatile long delaySeconds;
    public static Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");

    public TokenRefresher2(com.google.firebase.lu4e28Li1LL_2 firebaseApp) {
        logger.v("Initializing TokenRefresher", new Object[0]);
        this.firebaseApp = Preconditions.checkNotNull(firebaseApp);
        // The value 10 is passed as the thread priority; the thread is started here so that its
        // looper exists before the handler is built on it.
        this.handlerThread = new HandlerThread("TokenRefresher", 10);
        this.handlerThread.start();
        this.handler = new zzg(this.handlerThread.getLooper());
        // The same runnable instance is reused for every post, which lets cancel remove it with a
        // single removeCallbacks call.
        Runnable runnable = new TokenRefresher(this, this.firebaseApp.Lil());
        this.refreshRunnable = runnable;
        // Refresh five minutes before the expiry time.
        this.bufferMillis = 300000L;
    }

    public final void scheduleRefresh() {
        logger.v("Scheduling refresh for ".concat(String.valueOf(this.expiresAtMillis - this.bufferMillis)));
        // Dropping any earlier post of the runnable first means a reschedule replaces the pending
        // run instead of adding another.
        cancel();
        long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
        // Example: an expiry 400,500 ms away minus the 300,000 ms buffer leaves 100,500 ms, which
        // truncates to 100 s and is posted as 100,000 ms; a deadline already past clamps to 0 and
        // runs at once.
        this.delaySeconds = Math.max((this.expiresAtMillis - currentTimeMillis) - this.bufferMillis, 0L) / 1000;
        this.handler.postDelayed(this.refreshRunnable, this.delaySeconds * 1000);
    }

    public final void cancel() {
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    // Doubles the delay from 30 up to 960 seconds; any other value restarts at 30 seconds.
    public final void scheduleRetry() {
        int i = (int) this.delaySeconds;
        // Example: 240 becomes 480 and 960 stays 960, while a delay of 100 s left by
        // scheduleRefresh restarts at 30.
        this.delaySeconds = (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) ? 2 * this.delaySeconds : i != 960 ? 30L : 960L;
        this.expiresAtMillis = DefaultClock.getInstance().currentTimeMillis() + (this.delaySeconds * 1000);
        logger.v("Scheduling refresh for ".concat(String.valueOf(this.expiresAtMillis)));
        this.handler.postDelayed(this.refreshRunnable, this.delaySeconds * 1000);
    }

    public static Logger getLogger() {
        return logger;
    }
}
