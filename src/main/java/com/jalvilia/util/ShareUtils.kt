package com.jalvilia.util

import android.app.Activity
import android.content.Intent

/**
 * Shares a text and its link through the system share sheet.
 */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity, content: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$content $link")
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
