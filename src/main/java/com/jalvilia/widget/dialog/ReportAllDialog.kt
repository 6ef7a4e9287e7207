/*
 * Presents report rows in a bottom sheet and sends the chosen one as a ReportAllReq from a
 * main-thread coroutine, then shows the outcome as a toast and closes. The two companion open
 * overloads build the same dialog and differ in what they fill in. The book overload passes a null
 * commentId, which turns the comment row into a book report. The comment overload turns both ids
 * into text. The block rows of the layout are hidden as soon as the sheet is created.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.util.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.novel.jalvilia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet that reports a book comment (with commentId) or a book, or the publisher
 * (author or comment writer), through reportAll. Blocking is not offered.
 * source names the place that opened it.
 */
class ReportAllDialog(
    private val activity: Activity,
    private val source: String,
    private val novelId: String,
    private val commentId: String?,
    private val publisherId: String
) : BottomPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_report_all_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ll_Block_content)?.visibility = View.GONE
        findViewById<View>(R.id.ll_Block_publisher)?.visibility = View.GONE
        findViewById<View>(R.id.ll_comment_report)?.setOnClickListener {
            // commentId is null only when the book overload opened the sheet; then the row sends
            // type 5 with the novel id, otherwise type 2 with the comment and its writer.
            report(if (commentId == null) ReportAllReq("reportAll", "5", novelId = novelId)
            else ReportAllReq("reportAll", "2", commentId = commentId, releaseUserId = publisherId))
        }
        findViewById<View>(R.id.ll_Report_the_publisher)?.setOnClickListener {
            // publisherId holds the author id or the comment writer's id, depending on which open
            // built the dialog.
            report(ReportAllReq("reportAll", "1", authorId = publisherId))
        }
        findViewById<View>(R.id.tv_cancel_dialog)?.setOnClickListener { dismiss() }
    }

    private fun report(req: ReportAllReq) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Any exception from the call or from reading responseData lands in the catch,
                // which shows its message instead of the success text.
                ApiEngine.apiService.reportAll(req).responseData
                ToastUtils2.showShort(activity, AppUtils.getString(activity, R.string.report_success))
            } catch (e: Exception) {
                ToastUtils2.showShort(activity, e.message)
            }
            // Dismissal waits for the answer or the error, so the sheet stays open between the tap
            // and the result.
            dismiss()
        }
    }

    companion object {
        /** Reports a book or its author. */
        @JvmStatic
        fun open(activity: Activity, source: String, novelId: String, novelName: String?, authorId: String, homePageName: String?) {
            XPopup.Builder(activity).asCustom(ReportAllDialog(activity, source, novelId, null, authorId)).show()
        }

        /** Reports a book comment or its writer. */
        @JvmStatic
        fun open(source: String, activity: Activity, novelId: String, commentId: Any?, nickName: String?, userId: Any?) {
            // String templates turn the Any? ids into text; the (String, Activity) parameter order
            // is what separates this overload from the book one.
            XPopup.Builder(activity).asCustom(ReportAllDialog(activity, source, novelId, "$commentId", "$userId")).show()
        }
    }
}
