/*
 * Ties a banner to its lifecycle owner: start, stop and release follow the matching events, while
 * other events or a null banner do nothing.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvilia.widget.BannerView

class BannerLifecycleObserver(private val bannerView: BannerView?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> bannerView?.start()
            Lifecycle.Event.ON_STOP -> bannerView?.stop()
            // Release comes after stop, as ON_STOP precedes ON_DESTROY.
            Lifecycle.Event.ON_DESTROY -> bannerView?.release()
            else -> {}
        }
    }
}
