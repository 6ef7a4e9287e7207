package com.jalvilia.widget.dialog

import android.content.Context
import androidx.lifecycle.LifecycleRegistry
import com.jalvilia.net.response.AnswerResponse
import com.lxj.xpopup.XPopup

/** The chapter-question result (AnswerResultDialog) as the reader's AnswerView opens it. */
class AnswerRewardDialog(context: Context, questionId: Int, response: AnswerResponse) : AnswerResultDialog(context) {

    init {
        this.context = context
        this.questionId = questionId
        answerResponse = response
        lifecycleRegistry = LifecycleRegistry(this)
    }

    companion object {
        fun showBaseRewardDialog(
            context: Context, showDouble: Boolean, showOK: Boolean, closeShowAD: Boolean,
            questionId: Int, response: AnswerResponse
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AnswerRewardDialog(context, questionId, response))
                .show()
        }
    }
}
