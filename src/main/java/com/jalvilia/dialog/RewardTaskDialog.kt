/*
 * Shows a bottom popup with earn-point tasks and the user's point balance. The companion's open
 * cancels any pending fetch, loads the task list on an IO dispatcher, and builds the dialog only
 * when data arrives and the host Activity is still alive. onCreate binds the layout and places the
 * read and short-video tasks into two fixed views. It then wires the navigation buttons,
 * subscribes to event channels that close the dialog or refresh the balance, and calls loadData.
 * onShow and onDismiss post 2 and 1 on a channel when the position is VIDEO_PAGE.
 */
package com.jalvilia.dialog

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.storyon.databinding.DialogRewardTaskLayoutBinding
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import eventbus.EventChannel as EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.DialogFactory

/**
 * open builds this with an already-fetched task list; bean.list decides which of the two task
 * views become visible.
 */
class RewardTaskDialog constructor(
    context: Context,
    var bean: QueryEarnPointTaskListResp,
    var position: EarnPointTaskPosition,
    var isFirstShortVideo: Boolean = false
) : BaseBottomPopupView(context){

    private lateinit var binding: DialogRewardTaskLayoutBinding

    override fun getMaxHeight(): Int {
        // A configured max height of 0 counts as unset and falls back to 90% of the app height,
        // e.g. an app height of 2000 px gives 1800.
        var maxH = popupInfo.maxHeight
        if (maxH == 0)
            maxH = (XPopupUtils.getAppHeight(context) * .9f).toInt()
        return maxH
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_task_layout
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    /**
     * Fetches the balance on IO and writes both texts on Main. Any exception yields null and
     * leaves the texts as they were. Each call starts its own scope, which is not tied to the
     * dialog's lifecycle and is not cancelled on dismiss.
     */
    fun loadData() {
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    val base = ApiEngine.apiService.pointsRatio(PointsRatioReq())
                    // A null or differently typed responseData makes this cast throw, and the
                    // catch turns that into null.
                    base.responseData as PointsRatioResp
                } catch (e: Exception) {
                    null
                }
            }
            if (data != null) {
                binding.tivMyBalance.text = data.balanceGoldStr
                binding.tvIncomeToday.text = data.todayGoldStr
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before loadData runs, because loadData writes through it; that
        // is why loadData is called last in onCreate.
        binding = DialogRewardTaskLayoutBinding.bind(popupContentView)
        binding.ivDismissDown.setOnClickListener {
            dismiss()
        }
        // When isFirstShortVideo is set, the short-video task takes the first slot
        for (i in bean.list) {
            // Codes other than these two are ignored. If a code appears twice, the later entry's
            // setData overwrites the earlier one.
            if (isFirstShortVideo){
                if ("richang_playlet_earn" == i.taskClassCode){
                    binding.readBookView.isVisible = true
                    binding.readBookView.setData(i, position)
                }
                if ("richang_read_earn" == i.taskClassCode){
                    binding.readVideoView.isVisible = true
                    binding.readVideoView.setData(i, position)
                    // The size check counts every entry, including unmatched codes. A list of one
                    // keeps bg_read_earn_point, while a list of two or more switches to the other
                    // drawable.
                    var resourceId = R.drawable.bg_read_earn_point
                    if (bean.list.size > 1){
                        resourceId = com.belsavan.easyad.R.drawable.bg_withe_round_user_info
                    }
                    binding.readVideoView.background = ContextCompat.getDrawable(context, resourceId)
                }
            }else{
                if ("richang_read_earn" == i.taskClassCode){
                    binding.readBookView.isVisible = true
                    binding.readBookView.setData(i, position)
                }
                if ("richang_playlet_earn" == i.taskClassCode){
                    binding.readVideoView.isVisible = true
                    binding.readVideoView.setData(i, position)
                    var resourceId = R.drawable.bg_read_earn_point
                    if (bean.list.size > 1){
                        resourceId = com.belsavan.easyad.R.drawable.bg_withe_round_user_info
                    }
                    binding.readVideoView.background = ContextCompat.getDrawable(context, resourceId)
                }
            }
        }
        binding.rlGoTask.setOnClickListener {
            // Rapid repeat taps on the same view id are dropped, so only one navigation is started
            // before the dialog dismisses.
            if (RepeatClickUtil.isRepeatClick(it.id)) {
                return@setOnClickListener
            }
            HomeActivity.openWithTag(context, "Tab_Invite_Task")
            dismiss()
        }


        binding.tvGoRedeem.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) {
                return@setOnClickListener
            }
            SubscribeActivity.open(context)
            dismiss()
        }
        // close_read_task_page dismisses the dialog, and both refresh channels re-run loadData.
        // The posted string itself is ignored.
        EventBus.get("close_read_task_page", String::class.java)
            .observe(this, Observer<String> {
                dismiss()
            })

        EventBus.get("get_box_refresh_point", String::class.java)
            .observe(this, Observer<String> {
                loadData()
            })

        EventBus.get("get_box_refresh_point_more", String::class.java)
            .observe(this, Observer<String> {
                loadData()
            })

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posts 1 on dismiss, and onShow posts 2, on the same channel, but only for VIDEO_PAGE, so
        // the receiver can tell the dialog closing from it opening.
        if (position == EarnPointTaskPosition.VIDEO_PAGE){
            EventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
        }
    }

    override fun onShow() {
        super.onShow()
        if (position == EarnPointTaskPosition.VIDEO_PAGE){
            EventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
        }
    }

    companion object {
        /**
         * Shared by all calls to open. It tracks only the pending task-list fetch, not the shown
         * dialog.
         */
        var job: Job? = null
        fun open(
            context: Context,
            taskClassCode: String = "",
            position: EarnPointTaskPosition,
            isFirstShortVideo: Boolean = false
        ) {
            // withContext is cancellable, so a cancelled earlier fetch never shows its dialog, and
            // repeated quick calls show at most the latest result.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                val data = withContext(Dispatchers.IO) {
                    try {
                        val base = ApiEngine.apiService.queryEarnPointTaskList(
                            QueryEarnPointTaskListReq(
                                taskClassCode
                            )
                        )
                        base.responseData as QueryEarnPointTaskListResp
                    } catch (e: Exception) {
                        null
                    }
                }
                if (data != null) {
                    // Only Activity contexts are checked. Any other context goes straight to
                    // building the dialog.
                    if (context is Activity) {
                        if (context.isDestroyed || context.isFinishing)
                            return@launch
                    }
                    // The popup is destroyed on dismiss and can be closed with back or by tapping
                    // outside.
                    DialogFactory.DialogBuilder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            RewardTaskDialog(
                                context,
                                data,
                                position,
                                isFirstShortVideo
                            )
                        )
                        .show()
                }
            }
        }
    }
}
