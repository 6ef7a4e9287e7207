/*
 * Binds each reward item of a reading challenge to a row whose state depends on its position
 * relative to progress: rows before progress count as reached, the rest as pending. convert works
 * out taskState first, then sets the gold bubble, title, icon and left/right connector backgrounds
 * from that state and from whether the row is first, last or in between. A reached row whose
 * reward is unclaimed gets a looping shake-and-grow animation on its icon. The animator is kept in
 * the row's itemView.tag so a later bind can cancel or restart it. Tapping that icon requests the
 * reward. On a non-null reply the item is marked claimed and rebound, and a refresh event and a
 * toast are sent.
 */
package com.jalvilia.page.task.adapter

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.util.ToastUtils2
import eventbus.EventChannel as EventChannels
/**
 * progress is a row-index threshold that is read only in convert. Rows with a layoutPosition below
 * it are reached, and the row at exactly that index shows the gold bubble. Changing it has no
 * effect on rows that are already bound until they are bound again.
 */
class ReadEarnPointAdapter(data: MutableList<QueryReadChallengeDetailResp.RewardItemsDTO>?, var progress: Int) :
    BaseQuickAdapter<QueryReadChallengeDetailResp.RewardItemsDTO, BaseViewHolder>(
        R.layout.item_read_earn_point,
        data
    ) {
    //定义缩放属性 帧动画抖动
    private var frameHolder3: PropertyValuesHolder? = null
    private var frameHolder2: PropertyValuesHolder? = null
    /**
     * These keyframe tracks are built once in init and shared by every animator this adapter
     * creates.
     */
    private var frameHolder1: PropertyValuesHolder? = null
    init {
        initAnimator()
    }
    private fun initAnimator() {
        // Rotation alternates between -5 and 5 degrees every tenth of the cycle and is 0 at both
        // ends. With the 2000 ms duration each swing lasts 200 ms, and each repeat starts from the
        // resting angle.
        frameHolder1 =
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -5f),
                Keyframe.ofFloat(0.2f, 5f),
                Keyframe.ofFloat(0.3f, -5f),
                Keyframe.ofFloat(0.4f, 5f),
                Keyframe.ofFloat(0.5f, -5f),
                Keyframe.ofFloat(0.6f, 5f),
                Keyframe.ofFloat(0.7f, -5f),
                Keyframe.ofFloat(0.8f, 5f),
                Keyframe.ofFloat(0.9f, -5f),
                Keyframe.ofFloat(1f, 0f)
            )

        // Scale goes from 1 to 1.3 over the first tenth, holds until 0.9, then returns to 1. The
        // ScaleY track below matches it, so the icon grows evenly while it shakes.
        frameHolder2 =
            PropertyValuesHolder.ofKeyframe(
                "ScaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 1.3f),
                Keyframe.ofFloat(0.2f, 1.3f),
                Keyframe.ofFloat(0.3f, 1.3f),
                Keyframe.ofFloat(0.4f, 1.3f),
                Keyframe.ofFloat(0.5f, 1.3f),
                Keyframe.ofFloat(0.6f, 1.3f),
                Keyframe.ofFloat(0.7f, 1.3f),
                Keyframe.ofFloat(0.8f, 1.3f),
                Keyframe.ofFloat(0.9f, 1.3f),
                Keyframe.ofFloat(1f, 1f)
            )

        frameHolder3 =
            PropertyValuesHolder.ofKeyframe(
                "ScaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 1.3f),
                Keyframe.ofFloat(0.2f, 1.3f),
                Keyframe.ofFloat(0.3f, 1.3f),
                Keyframe.ofFloat(0.4f, 1.3f),
                Keyframe.ofFloat(0.5f, 1.3f),
                Keyframe.ofFloat(0.6f, 1.3f),
                Keyframe.ofFloat(0.7f, 1.3f),
                Keyframe.ofFloat(0.8f, 1.3f),
                Keyframe.ofFloat(0.9f, 1.3f),
                Keyframe.ofFloat(1f, 1f)
            )

    }

    /**
     * Starts a 2-second, endlessly repeating animator on view from the three shared tracks and
     * stores it in the row's itemView.tag. convert uses that tag to find, cancel or restart the
     * animator when the holder is reused, so the tag has to hold this Animator.
     */
    private fun setAnimator(view: View, holder: BaseViewHolder) {
        val frameHolder1 = this.frameHolder1 ?: return
        val frameHolder2 = this.frameHolder2 ?: return
        val frameHolder3 = this.frameHolder3 ?: return
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, frameHolder1, frameHolder2, frameHolder3)

        objectAnimator.duration = 2000
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.start()
        holder.itemView.tag = objectAnimator
    }

    public override fun convert(holder: BaseViewHolder, item: QueryReadChallengeDetailResp.RewardItemsDTO) {
        // The state comes from comparing layoutPosition with progress. With progress 2, rows 0 and
        // 1 become 2 (reached) and rows 2 onward become 4. The value written here replaces
        // whatever taskState the item carried.
        val layoutPosition = holder.layoutPosition
        if (progress > layoutPosition) {
            //已完成任务
            item.taskState = 2
        } else {
            item.taskState = 4
        }
        // A recycled holder may still be running the animator from its previous row. It is
        // cancelled and the icon's rotation and scale are reset before rebinding. The tag is kept,
        // so a later state-2 bind can restart the same animator.
        holder.itemView.tag?.let {
            (it as Animator).cancel()
            holder.getView<View>(R.id.iv_new_task_state).apply {
                rotation = 0f
                scaleX = 1f
                scaleY = 1f
            }
        }
        holder.setText(R.id.tv_new_task_gold, item.gold)
        val taskGold = holder.getView<TextView>(R.id.tv_new_task_gold)
        val taskTriangle = holder.getView<View>(R.id.v_new_task_triangle)
        val taskLeft = holder.getView<View>(R.id.v_left_new_task)
        val taskHead = holder.getView<ImageView>(R.id.iv_new_task_state)
        val taskRight = holder.getView<View>(R.id.v_right_new_task)
        //领宝箱奖励
        taskHead.setOnClickListener {
            if (item.taskState == 2) {
                if (item.rewardStatus == 0) {
                    JavaToKotlinNet.userReceiveReadChallengeBoxReq(
                        UserReceiveReadChallengeBoxReq("", item.id),
                        object : J2KCallBackWithT<Any> {
                            override fun backT(any: Any?) {
                                // A null reply leaves rewardStatus at 0, so the icon keeps
                                // animating and can be tapped again.
                                if (any == null) return
                                item.rewardStatus =1
                                // Rebinding this row shows the grey box. The cancel at the top of
                                // convert stops the animator, and because rewardStatus is now 1
                                // the state-2 branch does not restart it.
                                notifyItemChanged(holder.bindingAdapterPosition)
                                // Posts on the REFRESHREAD_EARN_POINT channel so its subscribers
                                // can reload after a claim.
                                EventChannels.get("REFRESHREAD_EARN_POINT", String::class.java).post("")
                                ToastUtils2.showLong(context, context.getString(R.string.Reward_x_points, item.gold))

                            }

                        })


                }
            }
        }


        val taskTitle = holder.getView<TextView>(R.id.tv_new_task_name)
        // The bubble and its triangle are first shown or hidden by whether gold is empty. The
        // progress check below then overwrites this visibility on every bind.
        if (!TextUtils.isEmpty(item.gold)) {
            taskGold.text = item.gold
            taskGold.visibility = View.VISIBLE
            taskTriangle.visibility = View.VISIBLE
        } else {
            taskGold.text = ""
            taskGold.visibility = View.GONE
            taskTriangle.visibility = View.GONE
        }
        // The title is rebuilt on each bind from the item's minutes through the minutes_time
        // string resource.
        item.tasktitle = context.getString(R.string.minutes_time, item.minutes.toString())
        // Only the row at index progress keeps the bubble visible. Every other row gets INVISIBLE,
        // which keeps the space the bubble takes. With progress 3, only row 3 shows its gold.
        if (progress == layoutPosition) {
            taskGold.visibility = View.VISIBLE
            taskTriangle.visibility = View.VISIBLE
        }else{
            taskGold.visibility = View.INVISIBLE
            taskTriangle.visibility = View.INVISIBLE
        }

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
                    // A claimed reward shows a grey box with no animation. An unclaimed one shows
                    // the claim box, and either creates an animator the first time this holder
                    // needs one or restarts the one stored in the tag, which was cancelled at the
                    // top of convert.
                    if(item.rewardStatus ==1){
                        taskHead.setImageResource(R.drawable.ic_box_grey)
                        taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorB4B4B4))
                    }else{
                        taskHead.setImageResource(R.drawable.ic_box_lingqu)
                        taskTitle.setTextColor(ContextCompat.getColor(context, R.color.colorB05224))
                        if(holder.itemView.tag==null){
                            setAnimator(taskHead, holder)
                        }else{
                            (holder.itemView.tag as Animator).start()
                        }
                    }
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

                4, 5 -> {
                    taskHead.setImageResource(R.drawable.ic_box_weilingqu)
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
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink3)
                            taskRight.background =
                                ContextCompat.getDrawable(context, R.color.colorF9EDE3)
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
                            taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink3)
                            taskRight.background =
                                ContextCompat.getDrawable(context, R.color.colorF9EDE3)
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
                        taskLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink3)
                        taskRight.background =
                            ContextCompat.getDrawable(context, R.color.colorF9EDE3)
                    }
                }
            }
        }
    }
}
