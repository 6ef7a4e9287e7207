package com.jalvilia.util

import android.os.Bundle
import com.jalvilia.App

/**
 * Sends one of the app's origin events (e.g. "user_login") to Firebase Analytics.
 */
object OriginEventUtils {
    fun sendEvent(eventName: String) {
        App.fireBaseInstance.logEvent(eventName, Bundle())
    }
}
