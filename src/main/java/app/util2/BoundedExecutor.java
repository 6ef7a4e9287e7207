/*
 * Executor that uses a semaphore to cap how many tasks run on a delegate at once. When no permit
 * is free, or the delegate rejects the task, the task runs synchronously on the calling thread.
 */
package app.util2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

public class BoundedExecutor implements Executor {

    public final Semaphore semaphore;
    public final Executor delegate;

    public BoundedExecutor(int maxConcurrency, Executor delegate) {
        this.semaphore = new Semaphore(maxConcurrency);
        this.delegate = delegate;
    }

    public final void runAndRelease(Runnable runnable) {
        runnable.run();
        semaphore.release();
    }

    @Override
    public void execute(Runnable runnable) {
        // tryAcquire never blocks, so execute either hands the task off or runs it right away.
        if (semaphore.tryAcquire()) {
            try {
                // The wrapper releases the permit once the task finishes on the delegate.
                delegate.execute(() -> runAndRelease(runnable));
            } catch (RejectedExecutionException exception) {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }
}
