/*
 * Runs second-by-second countdowns as coroutine flows, plus a dp-to-pixel conversion. Each
 * countdown emits numbers from its start value down to 0 and passes each to next as text. The last
 * value collected is saved, so end fires only if the countdown reached 0, not when it is cancelled
 * early.
 */
package com.jalvilia.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun AppCompatActivity.countDown(
    time: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
): Job {
    // Holds the last value collected; onCompletion reads it to tell a finished run from a
    // cancelled one.
    var tmpTime = time
    return lifecycleScope.launch {
        flow {
            // The delay comes before the emit, so the first value appears after one second; time 3
            // shows 3, 2, 1, 0 at 1 to 4 seconds.
            for (i in tmpTime downTo 0) {
                delay(1000)
                emit(i)
            }
        }
            .onStart { start.invoke(this@launch) }
            .onCompletion {
                if (tmpTime <= 0) end.invoke()
            }
            .catch { it.message }
            .collect {
                next.invoke(it.toString())
                tmpTime = it
            }
    }
}


fun countDownAll(
    time: Int = 30,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    start: () -> Unit,
    next: (String) -> Unit,
    end: () -> Unit,
): Job {
    var tmpTime = time
    return scope.launch {
        flow {
            // Emits first, then waits
            for (i in tmpTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .onStart { start.invoke() }
            .onCompletion {
                // After 0 is emitted the loop still waits one second, so end fires one second
                // after 0 is shown.
                if (tmpTime <= 0) end.invoke()
            }
            .catch { "倒计时出错: ${it.message}" }
            .collect {
                next.invoke(it.toString())
                tmpTime = it
            }
    }
}

fun AppCompatActivity.countDownByLife(
    time: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) = lifecycleScope.launch {
    // Kept outside repeatOnLifecycle, so the value survives each pause and resume.
    var tmpTime = time
    // Cancelled on leaving RESUMED and restarted on return, which calls start again; end stays
    // silent on pause because the saved value is above 0.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow {
            // A restart begins at the last value shown, so that number is emitted again.
            for (i in tmpTime downTo 0) {
                delay(1000)
                emit(i)
            }
        }
            .onStart { start.invoke(this@launch) }
            .onCompletion {
                if (tmpTime <= 0) end.invoke()
            }
            .catch { it.message }
            .collect {
                next.invoke(it.toString())
                tmpTime = it
            }
    }
}

/**
 * 将dp转为px
 *
 * @param dpValue dp值
 * @return px值
 */
fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 rounds positive results to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}
