/*
 * Wraps the default thread factory and renames each new thread with the prefix and a running
 * count.
 */
package app.telemetry;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(0);
    public final ThreadFactory defaultFactory;
    public final String prefix;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        // The counter starts at 0 and increments first, so prefix io yields io-th-1, then io-th-2.
        thread.setName(String.valueOf(this.prefix) + "-th-" + this.counter.incrementAndGet());
        return thread;
    }
}
