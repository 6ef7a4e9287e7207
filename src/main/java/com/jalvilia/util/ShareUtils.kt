package com.jalvilia.util

import android.app.Activity
import android.content.Intent
import com.example.mvvm.utils.AppUtils
import com.jalvilia.widget.dialog.ShareHandler
import com.novel.jalvilia.R

/**
 * Shares a text: platforms whose ShareHandler share carries text go through ShareHandler; Copy puts the
 * text on the clipboard; the rest (Facebook and Messenger share a link there, "" and unknown codes) through
 * the system share sheet.
 */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity, originCode: String, content: String) {
        if (originCode in listOf("Twitter", "Whatsapp", "Line", "Telegram", "Zalo"))
            return ShareHandler(activity).shareToPlatform("", "", "", content, originCode)
        if (originCode == "Copy") {
            AppUtils.copy2Clipboard(activity, content)
            return ToastUtils2.showLong(activity, R.string.copy_success)
        }
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
