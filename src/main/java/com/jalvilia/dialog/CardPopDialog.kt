package com.jalvilia.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.novel.jalvilia.R

/**
 * Home popup telling how many task cards wait for the user; "send" opens the word-collect task.
 * onDismissed runs when the popup closes, whichever way.
 */
class CardPopDialog(
    private val activity: Activity,
    private val response: QueryTaskCardNumResponse?,
    private val onDismissed: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_card_pop

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_original_info)?.text =
            activity.getString(R.string.card_pop_waiting, response?.cardCount ?: 0)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_send)?.setOnClickListener {
            WordCollectTaskActivity.open(activity)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissed()
    }
}
