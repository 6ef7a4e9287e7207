package app.telemetry

import android.os.Handler
import android.os.Looper

 class MainThreadExecutor : BoundedExecutor(allowCoreTimeOut = false) {

    /**
     * Bound to the main looper, so every command runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        mainHandler.post {
            // failures are passed to the error handler instead of escaping the main looper
            try {
                command.run()
            } catch (throwable: Throwable) {
                onError(throwable)
            }
        }
    }
}
