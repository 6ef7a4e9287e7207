/*
 * Runs submitted tasks on a fixed pool of background-priority threads sized from the processor
 * count, and queues extra work without bound.
 */
package app.request;

import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor extends ThreadPoolExecutor {
    /**
     * Two threads per core plus one, so 4 cores give 9 threads.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public RequestExecutor() {
        // Core and maximum sizes match, so the zero keep-alive never retires threads, and the
        // unbounded queue holds tasks while every thread is busy.
        super(POOL_SIZE, POOL_SIZE, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new RequestExecutor.PriorityThreadFactory());
    }

    public static class PriorityThread extends Thread {
        public PriorityThread(Runnable target) {
            super(target);
            setName("FyberExecutorThread");
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    public static class PriorityThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            return new RequestExecutor.PriorityThread(r);
        }
    }
}
