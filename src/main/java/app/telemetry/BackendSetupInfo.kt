/*
 * Groups screen size, app version and id, device type and target SDK into one data value.
 */
package app.telemetry

import android.graphics.Point

data class BackendSetupInfo(
    val screenSize: Point,
    val appVersion: Long,
    val appId: String,
    val deviceType: String,
    val targetSDKVersion: Int
)
