/*
 * Binds each reward milestone of a multiple-reward task to a row and styles it by how far progress
 * has reached. convert sets taskState from the row's position, shows the gold bubble when the item
 * has a gold amount, and builds the title from plannum. It then picks the bubble, icon, title and
 * left/right connector looks from the state and from whether the row is first, last or in between.
 * The rows are display only: no click handling or animation is set up.
 */
package com.jalvilia.page.task.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse

/**
 * progress is read only in convert, so changing it affects a row only the next time that row is
 * bound.
 */
class ShiwanMultipleDetailAdapter(data: MutableList<QueryShiWanMultipleDetailResponse.RewardItemsDTO>?, var progress: Int) :
    BaseQuickAdapter<QueryShiWanMultipleDetailResponse.RewardItemsDTO, BaseViewHolder>(
        R.layout.item_shiwan_multiple_detail,
        data
    ) {

    /**
     * Runs for every bind, including on recycled holders, so each view it styles is set again for
     * the new item.
     */
    public override fun convert(holder: BaseViewHolder, item: QueryShiWanMultipleDetailResponse.RewardItemsDTO) {
        val layoutPosition = holder.layoutPosition
        // Rows before progress are reached (2) and the rest are pending (4); with progress 3, rows
        // 0 to 2 are reached. The state is recomputed on every bind and overwrites the item's own
        // value.
        if (progress > layoutPosition) {
            //已完成任务
            item.taskState = 2
        } else {
            item.taskState = 4
        }
        holder.setText(R.id.tv_new_task_gold, item.gold)
        val taskGold = holder.getView<TextView>(R.id.tv_new_task_gold)
        val taskTriangle = holder.getView<View>(R.id.v_new_task_triangle)
        val taskLeft = holder.getView<View>(R.id.v_left_new_task)
        val taskHead = holder.getView<ImageView>(R.id.iv_new_task_state)
        val taskRight = holder.getView<View>(R.id.v_right_new_task)
        val taskTitle = holder.getView<TextView>(R.id.tv_new_task_name)
        // Here bubble visibility depends only on whether gold is empty. GONE removes the bubble
        // and its triangle from the layout entirely when there is no amount.
        if (!TextUtils.isEmpty(item.gold)) {
            taskGold.text = item.gold
            taskGold.visibility = View.VISIBLE
            taskTriangle.visibility = View.VISIBLE
        } else {
            taskGold.text = ""
            taskGold.visibility = View.GONE
            taskTriangle.visibility = View.GONE
        }
        // The title comes from the reach_point string resource filled with plannum, and it is
        // rebuilt on each bind.
        item.tasktitle = context.getString(R.string.reach_point, item.plannum.toString())

        taskTitle.text = if(!TextUtils.isEmpty(item.tasktitle)) item.tasktitle  else ""
        if (data != null) {
            when (item.taskState) {
                //未完成背景颜色
                1 -> {
                    taskGold.setTextColor(ContextCompat.getColor(context, R.color.color9F9F9F))
                    taskGold.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray)
                    taskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray)

                    taskHead.setImageResource(R.drawable.icon_gold_gray)
                    taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3))
                }

                //去完成背景颜色
                2 -> {
                    // Reached rows get white text on a red bubble and the full-color gold icon.
                    taskGold.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white_ffffff))
                    taskGold.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_red)
                    taskTriangle.background =
                        ContextCompat.getDrawable(context,  R.drawable.bg_new_task_triangle_down_red)

                    taskHead.setImageResource(R.drawable.icon_gold)
                    taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorFB554B))
                }
                //已完成背景颜色
                3 -> {
                    taskGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452))
                    taskGold.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink)
                    taskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink)


                    taskHead.setImageResource(R.drawable.icon_gold_pink)
                    taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))
                }

                // Pending rows use the lighter pink2 bubble and triangle with the pink gold icon.
                4, 5 -> {
                    taskGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452))
                    taskGold.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink2)
                    taskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink2)


                    taskHead.setImageResource(R.drawable.icon_gold_pink)
                    taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))
                }
            }


            //左右背景改变
            if (layoutPosition == 0 || layoutPosition == data.size - 1) {
                if (layoutPosition == 0) {
                    when (item.taskState) {
                        1 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                            taskRight.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        }

                        2 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)
                            taskRight.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                        }
                        3 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                            taskRight.background =
                                ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5)
                        }

                        4, 5 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink2)
                            taskRight.background =
                                ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                        }
                    }
                } else {
                    when (item.taskState) {
                        1 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                            taskRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                        }

                        2 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                            taskRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)
                        }
                        3 -> {
                            taskLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                            taskRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink)
                        }

                        4, 5 -> {
                            // For a pending last row the flat EEE9E3 color sits on the left and
                            // the pink2 cap on the right, mirroring the first-row case.
                            taskLeft.background = ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                            taskRight.background = ContextCompat.getDrawable(context,  R.drawable.bg_new_task_pink2)
                        }
                    }
                }
            } else {
                when (item.taskState) {
                    1 -> {
                        taskLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        taskRight.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                    }

                    2 -> {
                        taskLeft.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                        taskRight.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                    }
                    3 -> {
                        taskLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        taskRight.background =
                            ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5)
                    }

                    4, 5 -> {
                        // Pending middle rows use the same flat EEE9E3 color on both sides,
                        // matching the color the end rows place next to their caps.
                        taskLeft.background = ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                        taskRight.background =
                            ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                    }
                }
            }
        }
    }
}
