/*
 * Provides delayed-call helpers for UI events. debounceSuspend returns a trigger that restarts its
 * delay on each call, so only the last call in a burst runs f, after delayMs with no further
 * calls.
 */
package com.jalvilia.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ClickUtil {

    fun debounceOnMainThread(delayMs: Long = 500L, callback: () -> Unit) {
        // 使用 Handler 在主线程上处理
        val handler = Handler(Looper.getMainLooper())
        val delayRunnable = Runnable {
        }

        handler.postDelayed(delayRunnable, delayMs)
    }

    fun debounceSuspend(
        delayMs: Long = 1000L,
        coroutineScope: CoroutineScope,
        f: suspend CoroutineScope.() -> Unit
    ): () -> Unit {
        // Captured by the returned lambda, so each debounceSuspend result keeps its own job. It is
        // cleared before f runs, so a later trigger cannot cancel an f that has already started.
        var job: Job? = null
        return {
            job?.cancel()
            job = coroutineScope.launch {
                delay(delayMs)
                job = null
                f.invoke(this)
            }
        }
    }

}
