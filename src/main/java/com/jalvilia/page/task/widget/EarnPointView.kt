/*
 * Shows the reward summary of a multi-stage task. The constructor inflates the layout and attaches
 * it to this view. setData then fills the text fields and a horizontal list of stages from one
 * response. A null response leaves every view as it was, and nothing data-driven appears until
 * setData runs.
 */
package com.jalvilia.page.task.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.novel.jalvilia.R
import com.jalvilia.page.task.adapter.ShiwanMultipleDetailAdapter
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBinding

class EarnPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Assigned in init, so it is ready before any setData call.
     */
    var binding: ItemTaskcenterShiwanTaskEarnPointLayoutBinding
    fun setData(queryShiWanMultipleDetailResponse: QueryShiWanMultipleDetailResponse?) {
        queryShiWanMultipleDetailResponse?.run {
            // totalReward is wrapped in bold red HTML and put into the string resource's
            // placeholder, and fromHtml then parses the combined text.
            binding.tvRankInfo2.text = Html.fromHtml(
                context.getString(
                    R.string.try_app_earn_point,
                    "<b><font color='#FF493E' >$totalReward</font></b>"
                )
            )
            binding.tvEarnPoint1.text = curTotalGold
            binding.tvEarnPoint2.text = curTotalReward
            binding.tvEarnPointTips.text = Html.fromHtml(
                bottomContent
            )
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A new adapter is built on every call, so repeated setData calls replace the list
            // rather than append to it.
            binding.recyclerView.adapter = ShiwanMultipleDetailAdapter(rewardItems, curStage)
            rewardItems?.run {
                try {
                    // When curStage equals the item count it is one past the last index, so the
                    // list scrolls to the last item instead. For example, 5 items with curStage 5
                    // scroll to 4, and curStage 2 scrolls to 2.
                    if (size == curStage) {
                        binding.recyclerView.scrollToPosition(curStage - 1)
                    } else {
                        binding.recyclerView.scrollToPosition(curStage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_taskcenter_shiwan_task_earn_point_layout,
            this,
            true
        )
        binding.root
    }
}
