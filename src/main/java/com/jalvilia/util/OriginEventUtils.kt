package com.jalvilia.util

import com.example.mvvm.baseNet.NetHelper
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a user event (e.g. "user_login") to the app's analytics.
 */
object OriginEventUtils {

    fun sendEvent(eventName: String) {
        FirebaseAnalytics.getInstance(NetHelper.getmContext()).logEvent(eventName, null)
    }
}
