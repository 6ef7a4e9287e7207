/*
 * Lazily creates shared executors: one single-threaded, one sized to the processor count, and one
 * posting to the main thread.
 */
package app.telemetry

object AppExecutors2 {
    private val diskExecutor: BoundedExecutor by lazy { BoundedExecutor(1) }
    val cpuExecutor: BoundedExecutor by lazy {
        BoundedExecutor(Runtime.getRuntime().availableProcessors())
    }
    val mainExecutor: BoundedExecutor by lazy { MainThreadExecutor() }
}
