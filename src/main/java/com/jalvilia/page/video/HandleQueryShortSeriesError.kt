/*
 * When the short-series query fails, posts false on the Bus.loadingState event channel.
 */
package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import eventbus.EventChannel as KeyedEventBus
suspend fun VideoViewModel.handleQueryShortSeriesError(e: Exception) {
    // javaObjectType selects the boxed java.lang.Boolean class rather than the primitive boolean.
    KeyedEventBus.channel(Bus.loadingState, Boolean::class.javaObjectType).post(false)
}
