/*
 * Every tab requests the whole own-wall list from OfferTaskRepository and filters it locally by
 * taskStatus. A load runs on first lazy display, on pull to refresh and whenever the
 * ChangTaskState channel fires, and each load replaces the list shown. A pending taskId is
 * consumed by the first load that finishes.
 */
package com.jalvilia.page.offerTask

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseFragment
import com.jalvilia.key.LiveDataConst
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBinding
import com.jalvilia.storyon.databinding.ItemOffertaskListLayoutBinding
import com.lxj.xpopup.XPopup
import com.novel.jalvilia.R
import eventbus.EventChannel
import kotlinx.coroutines.launch

/**
 * One tab of OfferTaskActivity: the own-wall tasks whose taskStatus equals the tab's show type
 * (0 to do, 1 in progress, 2 done). A task of the first tab opens OfferTaskInfoDialog; a taskId
 * argument opens that task's dialog once the list is loaded.
 */
class OfferTaskFragment : BaseFragment<FragmentOfferTaskLayoutBinding>() {

    private val repository by lazy { OfferTaskRepository() }
    private var showType = 0
    /**
     * The first finished load clears this, so it opens a dialog at most once.
     */
    private var taskId: String? = null

    override val layoutRes get() = R.layout.fragment_offer_task_layout

    override fun initView() {
        // A missing argument selects tab 0, the only tab whose rows open a dialog.
        showType = arguments?.getInt("showtype") ?: 0
        taskId = arguments?.getString("taskId")
        binding?.recyclerView?.linear()?.setup {
            addType<GetOwnWallTaskInfoResp> { R.layout.item_offertask_list_layout }
            onBind {
                val task = getModel<GetOwnWallTaskInfoResp>()
                val item = ItemOffertaskListLayoutBinding.bind(itemView)
                item.offertaskInfo.text = task.taskName
                item.offertaskGold.text = "+" + task.rewardGold
                item.offerTag.text = task.taskTag
                item.offerTag.visibility = if (task.taskTag.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Any status other than 0 or 1 shows the done label.
                item.offertaskState.setText(
                    when (task.taskStatus) {
                        0 -> R.string.offer_package
                        1 -> R.string.in_progress
                        else -> R.string.offer_done
                    }
                )
                Glide.with(item.offerImage).load(task.taskImage).into(item.offerImage)
                itemView.setOnClickListener { if (showType == 0) showTask(task) }
            }
        }
        binding?.pageRefreshLayout?.onRefresh { loadTasks() }
        // A state change elsewhere triggers a full reload of this tab.
        EventChannel.get(LiveDataConst.ChangTaskState.name).observe(this) { loadTasks() }
    }

    override fun lazyInitData() {
        loadTasks()
    }

    private fun loadTasks() {
        lifecycleScope.launch {
            // A failed request is shown like an empty one: the filter below yields null and the
            // empty view appears.
            val tasks = try {
                repository.getOwnWallTaskInfo(GetOwnWallTaskInfoReq())
            } catch (e: Exception) {
                null
            }
            val shown = tasks?.filter { it.taskStatus == showType }
            binding?.recyclerView?.models = shown
            if (shown.isNullOrEmpty()) binding?.pageRefreshLayout?.showEmpty() else binding?.pageRefreshLayout?.showContent(false)
            val openId = taskId
            if (!openId.isNullOrEmpty()) {
                // The id is cleared before the search, so a task absent from this tab's filtered
                // list is dropped rather than retried on the next load.
                taskId = null
                shown?.firstOrNull { it.taskId == openId }?.let { showTask(it) }
            }
        }
    }

    private fun showTask(task: GetOwnWallTaskInfoResp) {
        // A fragment no longer attached to an activity shows nothing.
        val activity = activity ?: return
        // The dialog takes the home-page task type, so only these five fields are copied; the id
        // goes to the dialog separately.
        val info = GetHomePageTaskInfoResp(task.rewardGold, task.taskName, task.taskImage, task.taskPackageName, task.downloadUrl)
        XPopup.Builder(activity).asCustom(OfferTaskInfoDialog(activity, info, task.taskId)).show()
    }
}
