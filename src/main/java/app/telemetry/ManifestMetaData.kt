/*
 * Reads a string from the app's manifest meta-data by key. On Android 13 and later it uses the
 * getApplicationInfo overload that takes a flags object, and on earlier versions the overload that
 * takes int flags.
 */
package app.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

abstract class ManifestMetaData {
    companion object {

        fun getMetaData(context: Context, key: String): String? {
            val packageManager = context.packageManager
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    context.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
            }
            // Gives null when the app has no meta-data bundle, or when the key is missing or not a
            // string.
            return info.metaData?.getString(key)
        }
    }
}
