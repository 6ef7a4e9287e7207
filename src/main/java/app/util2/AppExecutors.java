/*
 * Shared executors: Play services main-thread dispatch, an inline executor, and a bounded
 * background pool.
 */
package app.util2;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public abstract class AppExecutors {

    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;

    public static final Executor directExecutor = Runnable::run;

    /**
     * Sends at most four tasks at once to the AsyncTask pool and runs any others on the caller.
     */
    public static final Executor backgroundExecutor = new BoundedExecutor(4, AsyncTask.THREAD_POOL_EXECUTOR);
}
