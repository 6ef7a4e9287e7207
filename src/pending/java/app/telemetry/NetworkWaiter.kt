/*
 * Defers a task until the system reports a network with internet capability. It registers a
 * callback with the connectivity service, and on availability it runs the task and unregisters. If
 * the service lookup returns null, nothing is registered and the task never runs.
 */
package app.telemetry

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

import io.privonor.sdk.internal.AppContextProvider

object NetworkWaiter {
    fun whenNetworkAvailable(task: () -> Unit) {
        val connMgr: ConnectivityManager? = ContextCompat.getSystemService(
            AppContextProvider.getContext(),
            ConnectivityManager::class.java
        )
        // runs the task once and then stops listening
        val observer: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    task()
                    // Unregistering after the task keeps later network changes from running it
                    // again.
                    connMgr?.unregisterNetworkCallback(this)
                }

                // A lost network does nothing, and the callback stays registered until a network
                // becomes available.
                override fun onLost(network: Network) {
                }
            }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connMgr?.registerNetworkCallback(request, observer)
    }
}
