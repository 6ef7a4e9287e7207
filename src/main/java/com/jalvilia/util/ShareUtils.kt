package com.jalvilia.util

import android.app.Activity
import android.content.Intent
import com.jalvilia.widget.dialog.ShareHandler

/**
 * Shares a text: platforms whose ShareHandler share carries text go through ShareHandler; the rest
 * (Facebook and Messenger share a link there, Copy, "" and unknown codes) through the system share sheet.
 */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity, originCode: String, content: String) {
        if (originCode in listOf("Twitter", "Whatsapp", "Line", "Telegram", "Zalo"))
            return ShareHandler(activity).shareToPlatform("", "", "", content, originCode)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
