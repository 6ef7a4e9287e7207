package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobFunctions {
    /**
     * Does nothing when the context holds no job under Job.Key.
     */
    public static final void cancelCoroutine(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cause) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    // Bit 0 of the mask marks the cancellation cause as omitted.
    public static void cancelCoroutineDefault(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object marker) {
        // Only bit 0 is read and marker is unused; for example, mask 1 drops the given exception,
        // while mask 2 keeps it.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        JobFunctions.cancelCoroutine(coroutineContext, cancellationException);
    }

    @NotNull
    public static final CompletableJob asScope(@Nullable Job job) {
        return new JobImpl(job);
    }

    // Bit 0 of the mask marks the parent job as omitted.
    public static CompletableJob asScopeDefault(Job job, int mask, Object marker) {
        if ((mask & 1) != 0) {
            job = null;
        }
        return JobFunctions.asScope(job);
    }
}
