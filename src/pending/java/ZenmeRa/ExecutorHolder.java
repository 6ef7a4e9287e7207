/*
 * Lazily creates one shared pool with a single thread and an unbounded queue, so tasks submitted
 * through it run one at a time in submission order.
 */
package ZenmeRa;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder 
{
    public static ThreadPoolExecutor executor;

    public static Executor getExecutor()
    {
        if (executor == null)
        {
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ExecutorThreadFactory());
            // Lets the lone thread exit after ten idle seconds.
            executor.allowCoreThreadTimeOut(true);
        }
        
        return executor;
    }
}
