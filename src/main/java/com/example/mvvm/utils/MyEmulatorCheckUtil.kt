package com.example.mvvm.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

/**
 * Emulator check from build properties and device features: each sign of an emulator adds one to
 * suspectCount, and three or more count as an emulator. With ifNeedTag the tag lists the values
 * read, as a CheckInfoBean would hold them.
 */
object MyEmulatorCheckUtil {
    fun readSysProperty(ifNeedTag: Boolean, context: Context?): CheckResultBean {
        val pm = context?.packageManager
        val sensorNumber = (context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
            ?.getSensorList(Sensor.TYPE_ALL)?.size ?: 0
        val signs = listOf(
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") || Build.HARDWARE.contains("vbox"),
            Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("vbox") || Build.PRODUCT.contains("simulator"),
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK"),
            Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains("netease"),
            Build.BOARD.contains("android") || Build.BOARD.contains("goldfish"),
            sensorNumber < 7,
            pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) != true,
            pm?.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) != true
        )
        val suspectCount = signs.count { it }
        val tag = if (ifNeedTag) {
            "hardware=${Build.HARDWARE}|product=${Build.PRODUCT}|model=${Build.MODEL}|manufacturer=${Build.MANUFACTURER}" +
                "|board=${Build.BOARD}|sensorNumber=$sensorNumber|suspectCount=$suspectCount"
        } else ""
        return CheckResultBean(suspectCount >= 3, tag)
    }
}
