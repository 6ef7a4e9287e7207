/*
 * Runs Callables in the background and reports back through a ResultCallback. submit wraps the
 * task in a ResultFuture, runs it on the executor chosen for c.NETWORK and hands the outcome to
 * the executor chosen for c.MAIN; when both are equal the callback runs on the current thread.
 * getInstance lazily creates one shared runner.
 */
package app.telemetry;

import io.privonor.core.net.c;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskRunner {
    public static volatile TaskRunner sInstance;
    public final ExecutorProvider mExecutors = new AppExecutors();

    public static TaskRunner getInstance() {
        if (sInstance == null) {
            sInstance = new TaskRunner();
        }
        return sInstance;
    }

    public static void deliverException(ResultCallback callback, Exception exception) {
        callback.onException(exception);
    }

    public static void deliverResult(ResultCallback callback, Object result) {
        callback.onResult(result);
    }

    public final ExecutorService getExecutorFor(c mode) {
        AppExecutors executors = (AppExecutors) this.mExecutors;

        // The executor is picked by ordinal: 0 gives the io pool, 2 the main executor, any other
        // value the disk executor.
        int i = mode.ordinal();
        if (i == 0) {
            return executors.getIoExecutor();
        }
        if (i != 2) {
            return executors.getDiskExecutor();
        }
        return executors.getMainExecutor();
    }

    public final void dispatchResult(c originator, c returnOn, Object result, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (originator == returnOn) {
            callback.onResult(result);
        } else {
            // The lambda captures callback and result, which are delivered later on the executor
            // for returnOn.
            getExecutorFor(returnOn).execute(() -> deliverResult(callback, result));
        }
    }

    public final void dispatchException(c originator, c returnOn, Exception exception, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (originator == returnOn) {
            callback.onException(exception);
        } else {
            getExecutorFor(returnOn).execute(() -> deliverException(callback, exception));
        }
    }

    public final void runTask(ResultFuture task, c originator, c returnOn, ResultCallback callback) {
        try {
            // run executes the callable on the current thread, so get returns at once; a thrown
            // exception arrives as ExecutionException and goes to dispatchException.
            task.run();
            Object result = task.get();
            dispatchResult(originator, returnOn, result, callback);
        } catch (Exception e) {
            dispatchException(originator, returnOn, e, callback);
        }
    }

    public final ResultFuture submit(Callable task, ResultCallback callback) {
        c originatorThread = c.NETWORK;
        c returnThread = c.MAIN;
        ResultFuture future = new ResultFuture(task);
        // The future is returned before the task runs, so callers can wait on it or cancel it.
        getExecutorFor(originatorThread).execute(() -> runTask(future, originatorThread, returnThread, callback));
        return future;
    }
}
