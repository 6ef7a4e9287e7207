/*
 * Shows a centred popup that lists tasks from a GetUserFirstTaskInfoResp. Each row has a title, an
 * optional HTML intro and a right-hand button whose look depends on taskState. onCreate finds the
 * views and wires the RecyclerView adapter and the close button. onShow runs after it: it supplies
 * the rows, scrolls toward the first task in state "3" and fills the total-gold line. A state "4"
 * row runs a CallbackCountDownTimer kept in the row view's tag, which updates the button text
 * through change() and turns the row into state "3" when it ends; tapping a state "3" button
 * routes by jumpType and then dismisses the popup.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.TaskInfo
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.offer.OfferActivity
import com.jalvilia.util.CallbackCountDownTimer
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PageMenuUtils
import com.safedk.android.utils.Logger
import eventbus.EventChannel

/**
 * The Activity is kept as context for starting pages and resolving resources, and response is read
 * only in onShow.
 */
class TaskInfoListDialog(val context: Activity, val response : GetUserFirstTaskInfoResp) : CenterPopupView(context) {
    /**
     * These view fields stay null until onCreate looks them up, so the other methods reach them
     * with safe calls.
     */
    var srv_task_list : RecyclerView? = null
    var iv_close_task_dialog: ImageView?=null
    var tv_task_gold : TextView? = null
    override fun getImplLayoutId(): Int {
        return com.novel.jalvilia.R.layout.dialog_guide_task_info_list_layout
    }

    override fun onCreate() {
        super.onCreate()
        srv_task_list = findViewById(com.novel.jalvilia.R.id.srv_task_list)
        iv_close_task_dialog = findViewById(com.novel.jalvilia.R.id.iv_close_task_dialog)
        tv_task_gold = findViewById(com.novel.jalvilia.R.id.tv_task_gold)

        // Rows are rebound as the list scrolls, so onBind resets every view it may have changed on
        // an earlier binding rather than relying on the layout defaults.
        srv_task_list?.linear()?.setup {
            addType<TaskInfo> { R.layout.item_task_info_layout }
            onBind {
                // A recycled row can still hold a running timer from its previous task; cancelling
                // it here stops that timer from writing countdown text onto the new task's button.
                if (itemView.tag != null && itemView.tag is CallbackCountDownTimer){
                    (itemView.tag as CallbackCountDownTimer).cancel()
                    itemView.tag = null
                }
                // Taken when binding starts so that the timer length below can subtract the time
                // spent binding.
                val beginTime = System.currentTimeMillis()

                val model = getModel<TaskInfo?>()
                // A null title and an empty title both show as an empty string.
                val taskTitle = if (model?.taskTitle != null && model.taskTitle.isNotEmpty()){
                    model.taskTitle
                }else{
                    ""
                }

                findView<TextView>(com.novel.jalvilia.R.id.tv_task_info_title).text = taskTitle

                // The intro is hidden by default, and only state "3" shows it again.
                findView<View>(com.novel.jalvilia.R.id.tv_task_info_intro).visibility = View.GONE
                findView<TextView>(com.novel.jalvilia.R.id.tv_task_info_intro).text = ""

                val tvButton = findView<TextView>(com.novel.jalvilia.R.id.tv_task_info_right)
                if (model != null) {
                    // A null or empty taskState, or any value other than "1" to "5", leaves the
                    // button as the layout or the previous binding left it.
                    model.taskState?.takeIf { it.isNotEmpty() }?.let {
                        when (it) {
                            "1" -> {
                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_gray)
                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white))
                                tvButton.setText(R.string.expired)
                            }
                            "2" -> {
                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_green)
                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white))
                                tvButton.setText(R.string.done)
                            }
                            "3" -> {
                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_red)
                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white))
                                tvButton.setText(com.novel.jalvilia.R.string.start)

                                // taskIntro is parsed as HTML, so its markup is rendered rather
                                // than shown as text.
                                if (model != null && model.taskIntro != null && model.taskIntro.isNotEmpty()){
                                    findView<View>(com.novel.jalvilia.R.id.tv_task_info_intro).visibility = View.VISIBLE
                                    findView<TextView>(com.novel.jalvilia.R.id.tv_task_info_intro).text = Html.fromHtml(model.taskIntro)
                                }else{
                                    findView<View>(com.novel.jalvilia.R.id.tv_task_info_intro).visibility = View.GONE
                                    findView<TextView>(com.novel.jalvilia.R.id.tv_task_info_intro).text = ""
                                }
                            }
                            "4" -> {
                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_orange)
                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white))
                                // remainSecond is in seconds; with remainSecond 90 and a few
                                // milliseconds of binding, this gives about 90000 ms.
                                val time = (model.remainSecond * 1000) - (System.currentTimeMillis() - beginTime)
                                // After the reset at the top of onBind the tag is empty here, so
                                // each binding of a state "4" row starts one new timer that ticks
                                // every 1000 ms.
                                if (itemView.tag == null){
                                    itemView.tag = CallbackCountDownTimer(time, 1000 , object : CallbackCountDownTimer.TimerListener{
                                        override fun everySecond(millisUntilFinished: Long, taskTimeCount: CallbackCountDownTimer?) {
                                            // Once the popup is dismissed, the timer cancels
                                            // itself on its next tick instead of updating a
                                            // detached view.
                                            if (this@TaskInfoListDialog.isDismiss() && taskTimeCount != null){
                                                taskTimeCount.cancel()
                                                return
                                            }
                                            tvButton.text = change(millisUntilFinished)
                                        }

                                        override fun finish() {
                                            // Only while the popup is showing does the button take
                                            // the state "3" look and the model's taskState become
                                            // "3". A later rebind then draws the start button, and
                                            // the click handler accepts the tap.
                                            if (this@TaskInfoListDialog.isShow){
                                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_red)
                                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white))
                                                tvButton.setText(com.novel.jalvilia.R.string.start)
                                                model?.taskState = "3"
                                            }
                                        }

                                    } )
                                        (itemView.tag as CallbackCountDownTimer).start()
                                }
                            }
                            "5" ->{
                                tvButton.background = ContextCompat.getDrawable(context, com.belsavan.easyad.R.drawable.bg_task_info_gold_with_line)
                                tvButton.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_task_info_red))
                                // The reward is shown as a plus sign followed by rewardGold, so 50
                                // shows as "+50".
                                tvButton.setText("+${model.rewardGold}")
                            }
                        }
                    }
                }
            }
            // 点击跳转类型： 1个人信息页  2书籍城市页 3、5 发送 JumpToLuckyDraw 事件 4 邀请好友活动页  7、8、13 OFFERWALL
            onClick(com.novel.jalvilia.R.id.tv_task_info_right){
                // The model is read when the tap happens, so a state that a finished timer changed
                // to "3" is honoured.
                val model = getModel<TaskInfo?>()
                // The let block runs only when taskState is "3", jumpType is non-empty and the
                // user is logged in. Otherwise the tap does nothing and the popup stays open.
                model?.takeIf {
                    model?.taskState != null && model.taskState.isNotEmpty() && "3" == model?.taskState &&
                                    model?.jumpType != null && model.jumpType.isNotEmpty() && LoginUtil.isLogin(context) }?.let {
                    when (model.jumpType) {
                        "1" -> {
                            if (LoginUtil.isLogin(context)) {
                                safeStartActivity(context, UserInfoActivity.getIntent(context))
                            }
                        }
                        "2" -> {
                            safeStartActivity(context,
                                    //bookCity页面的tab为Tab_Book_City
                                HomeActivity.getIntent(context, "Tab_Book_City")
                            )
                        }
                        "3", "5" -> {
                            // Types "3" and "5" open no page here; they post the jumpType string
                            // on the JumpToLuckyDraw channel for any listener there.
                            EventChannel.get("JumpToLuckyDraw", String::class.java).post(model.jumpType)
                        }
                        "7" -> {
                            if (LoginUtil.isLogin(context)) {
                                // The integer passed to OfferActivity.open depends on the jump
                                // type: 3 for "7", 4 for "8" and 1 for "13".
                                OfferActivity.open(context, 3)
                            }
                        }
                        "8" -> {
                            if (LoginUtil.isLogin(context)) {
                                OfferActivity.open(context, 4)
                            }
                        }
                        "4" -> {
                            // The invite page URL is looked up by its menu key through
                            // PageMenuUtils.
                            H5Activity.open(
                                context,
                                PageMenuUtils.getLinkUrl("app_h5_getsharemoney"),
                                "invite_friend_menu"
                            )
                        }
                        "13" -> {
                                if (LoginUtil.isLogin(context)) {
                                    OfferActivity.open(context, 1)
                                }
                        }
                    }
                    // Runs for every jumpType that passed the check above, including values that
                    // no branch matches.
                    dismiss()
                }
            }
        }

        iv_close_task_dialog?.setOnClickListener { dismiss() }
    }

    // 将毫秒格式化为 时:分:秒
    fun change(endTime: Long): String?  {
        val inttime: Int = (endTime / 1000).toInt()
        var hour : Int = 0
        var minute : Int = 0
        var second : Int = 0
        if (inttime >= 3600){
            hour = inttime / 3600
            if (inttime % 3600 != 0){
                if ((inttime % 3600) >= 60){
                    minute = (inttime % 3600) / 60
                    if ((inttime % 3600) % 60 != 0){
                        second = (inttime % 3600) % 60
                    }
                }else{
                    second = ((inttime % 3600)) % 60
                }
            }
        }else{
            minute = inttime /  60
            if (inttime % 60 != 0){
                second = inttime % 60
            }
        }

        val hh = if (hour< 10) "0"+hour else hour
        val mm = if (minute < 10 ) "0"+minute else minute
        val ss = if (second < 10) "0"+second else second

        return "${hh}:$mm:$ss"
    }

    override fun getMaxWidth(): Int {
        // When popupInfo.maxWidth is 0, the width is 90% of what XPopupUtils.getAppWidth returns.
        // For example, 1080 gives 972.
        return if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * .9f).toInt() else popupInfo.maxWidth
    }

    override fun getMaxHeight(): Int {
        return  -1
    }

    /**
     * Scrolls only when the target n lies below the last visible row. If max, the last index, is
     * less than twice lastItem, it jumps to the end; otherwise it jumps to n. For example, with
     * rows 0 to 3 visible and n 5, a max of 6 scrolls to 5 (6 is not below 6), and a max of 5 also
     * scrolls to 5, through the first branch. The cast requires a LinearLayoutManager.
     */
    private fun moveToPosition(
        mRecyclerView: RecyclerView,
        n: Int,
        max: Int,
    ) {
        val firstItem: Int
        val lastItem: Int
        val layoutManager = mRecyclerView.layoutManager
        val manager: LinearLayoutManager = layoutManager as LinearLayoutManager
        firstItem = manager.findFirstVisibleItemPosition()
        lastItem = manager.findLastVisibleItemPosition()
        if (n <= lastItem) {
        } else {
            if (max < 2*lastItem) {
                mRecyclerView.scrollToPosition(max)
            } else {
                mRecyclerView.scrollToPosition(n)
            }
        }
    }

    /**
     * The popup is not shown, and null is returned, when the Activity is destroyed or finishing,
     * so callers must accept a null result.
     */
    override fun show(): BasePopupView? {
        return if (context == null || context.isDestroyed || context.isFinishing) null else super.show()
    }

    override fun onShow() {
        super.onShow()
        // With no tasks the method returns before the gold line is filled, so tv_task_gold keeps
        // the text from its layout.
        val findAllTaskInfo = response.taskInfo
        if (findAllTaskInfo == null || findAllTaskInfo.isEmpty()) {
            return
        }
        srv_task_list?.models = findAllTaskInfo
        // Only the first task in state "3" is used as the scroll target; the loop stops there.
        for (i in 0 until findAllTaskInfo!!.size) {
            val taskInfo = findAllTaskInfo[i]
            //指定位置
            if ("3" == taskInfo.taskState) {
                srv_task_list?.let { moveToPosition(it, i, findAllTaskInfo.size-1) }
                break
            }
        }
        // The line joins rewardTotalGold, the localised point label, "=", totalAmount and
        // amountUnit. It is written only when amountUnit and rewardTotalGold are non-empty.
        if (!TextUtils.isEmpty(response.amountUnit)
            && !TextUtils.isEmpty(response.rewardTotalGold)
            && !TextUtils.isEmpty(response.amountUnit)) {
            val gold = response.rewardTotalGold + AppUtils.getString(context, R.string.point) + "=" + response.totalAmount + response.amountUnit
            tv_task_gold?.text = gold
        }
    }

    companion object {
        // 记录日志后启动页面，intent 为空时不处理
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            // The fixed message is logged before the null check, so it appears even when no page
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
