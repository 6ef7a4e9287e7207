/*
 * A scheduled thread pool that passes task failures to onError when reportErrors is set, including
 * exceptions that futures hold instead of throwing.
 */
package app.telemetry

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

abstract class ErrorReportingExecutor(
	corePoolSize: Int,
	private val reportErrors: Boolean,
	val onError: (Throwable) -> Unit
) : ScheduledThreadPoolExecutor(corePoolSize) {
	override fun afterExecute(runnable: Runnable, t: Throwable?) {
		super.afterExecute(runnable, t)

		if (reportErrors) {
			var exc: Throwable? = t

			// Tasks submitted as futures swallow their exceptions; unwrap them here
			if (exc == null && runnable is Future<*>) {
				try {
					// Only a finished future is read, so get never blocks the worker thread. A
					// cancelled future reports its CancellationException, and a failed one reports
					// its cause.
					if (runnable.isDone) runnable.get()
				} catch (ce: CancellationException) {
					exc = ce
				} catch (ee: ExecutionException) {
					exc = ee.cause
				} catch (ie: InterruptedException) {
					Thread.currentThread().interrupt()
				}
			}

			if (exc != null) {
				onError.invoke(exc)
			}

		}
	}
}
