package com.jalvilia.util

import android.app.Activity
import android.content.Intent

/**
 * Shares a text through the system share sheet; originCode names the platform the user picked
 * (Facebook, Whatsapp, Line, Telegram, Copy…).
 */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity, originCode: String, content: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
