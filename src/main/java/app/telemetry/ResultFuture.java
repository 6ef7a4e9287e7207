/*
 * FutureTask over a Callable whose get methods turn interruption into a null result instead of an
 * InterruptedException. Execution failures still surface as ExecutionException, the timed get
 * still throws TimeoutException, and done is overridden with no action.
 */
package app.telemetry;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultFuture extends FutureTask {
    public final AtomicBoolean cancelRequested = new AtomicBoolean(false);

    public ResultFuture(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
    }

    @Override
    public final Object get() throws ExecutionException {
        try {
            return super.get();
        } catch (InterruptedException unused) {
            StringBuilders.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName());
            // Restoring the interrupt flag lets code further up this thread still see the
            // interruption after it was caught.
            Thread.currentThread().interrupt();
            // A null return here looks the same as a task that produced null.
            return null;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws ExecutionException, TimeoutException {
        try {
            return super.get(timeout, timeUnit);
        } catch (InterruptedException unused) {
            StringBuilders.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName());
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
