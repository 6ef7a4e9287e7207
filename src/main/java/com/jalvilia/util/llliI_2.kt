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
object llliI_2 {

    /** The developer-options switch is on. */
    fun I丨L(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

    /** The system is a test-keys build. */
    fun I1I(): Boolean = Build.TAGS?.contains("test-keys") == true

    /** An su binary stands in one of the usual places. */
    fun IL1Iii(): Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { File(it).exists() }

    /** The app was installed from Google Play. */
    fun ILil(): Boolean = AppUtils.appIsFromGooglePlay(App.instance) == "GooglePlay"
}
