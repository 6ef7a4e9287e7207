package com.jalvilia.page.video.welderia

import com.example.mvvm.bus.Bus
import eventbus.EventChannel as EventHub
internal class UnlockShortSeriesLambda() {
    // On a failed unlock, posts false to the loading-state channel to hide the loading indicator.
    suspend operator fun invoke(it: Exception) {
        // javaObjectType selects java.lang.Boolean, not primitive boolean; the exception goes
        // unused.
        EventHub.channel(Bus.loadingState, Boolean::class.javaObjectType).post(false)
    }
}
