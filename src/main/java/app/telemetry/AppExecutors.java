/*
 * Creates shared executors once at class load and exposes them through instance getters, so every
 * AppExecutors instance returns the same pools. The io pool has one thread per available
 * processor, disk work runs serially on a single thread, and threads are named through
 * NamedThreadFactory, for example io-th-1.
 */
package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors implements ExecutorProvider {
    public static final ExecutorService diskExecutor;
    public static final MainThreadExecutor mainExecutor;
    public static final ExecutorService ioExecutor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(cores, new NamedThreadFactory("io"));
        diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        Executors.newScheduledThreadPool(cores, new NamedThreadFactory("scheduled"));
        mainExecutor = new MainThreadExecutor();
    }

    public final ExecutorService getDiskExecutor() {
        return diskExecutor;
    }

    public final ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public final ExecutorService getMainExecutor() {
        return mainExecutor;
    }
}
