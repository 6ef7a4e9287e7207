/*
 * Responds to a failed series query by posting false on the Bus.loadingState event channel.
 */
package com.jalvilia.page.video.welderia

import com.example.mvvm.bus.Bus
import eventbus.EventChannel as EventBus
suspend fun onQueryShortSeriesError(e: Exception) {
            // hide the loading indicator
            EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }
