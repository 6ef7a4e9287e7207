/*
 * Handles an unlock failure by posting false to the loading-state event channel; the exception
 * itself is ignored.
 */
package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import eventbus.EventChannel

internal suspend fun onUnlockShortSeriesError(
    throwable: Exception,
) {
    EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
}
