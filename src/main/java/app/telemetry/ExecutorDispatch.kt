/*
 * Static helpers that hand a function to a shared executor: runOnDiskExecutor uses the
 * processor-sized pool, and runOnMainExecutor posts to the main thread.
 */
package app.telemetry

 abstract class ExecutorDispatch {
    companion object {
        fun runOnDiskExecutor(f: () -> Unit) {
            AppExecutors2.cpuExecutor.execute {
                f()
            }
        }

        fun runOnMainExecutor(f: () -> Unit) {
            AppExecutors2.mainExecutor.execute {
                f()
            }
        }
    }
}
