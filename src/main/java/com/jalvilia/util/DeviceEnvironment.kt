package com.jalvilia.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.example.mvvm.utils.AppUtils
import com.jalvilia.App
import java.io.File

/**
 * Device checks reported with the run environment (HomeViewModel.saveAndroidRunEnvironment).
 */
object DeviceEnvironment {

    /** The developer-options switch is on. */
    fun isDeveloperModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

    /** The system is a test-keys build. */
    fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    /** An su binary stands in one of the usual places. */
    fun hasSuBinary(): Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { File(it).exists() }

    /** The app was installed from Google Play. */
    fun isFromGooglePlay(): Boolean = AppUtils.appIsFromGooglePlay(App.instance) == "GooglePlay"
}
