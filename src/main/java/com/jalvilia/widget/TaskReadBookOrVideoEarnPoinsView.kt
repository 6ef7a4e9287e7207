/*
 * Shows one earn-points task card: a header with the task title, total reward and a main action
 * button, a horizontal strip of reward boxes, and an optional extra-reward progress track. setData
 * must run first, because it stores the page position in mPosition, styles the card from the task
 * response and wires the clicks. Those clicks either send the user to reading or video screens
 * through goWatch, or claim a reward through receiveEarnPointReward. A claim runs as a coroutine
 * kept in claimJob: it sends the claim request, fetches the task list again, feeds the first
 * returned task back into setData and then opens the ad-reward dialog. Loading state is posted on
 * the shared event bus, and host lifecycle events and window detach cancel the timer, close the
 * loading dialog and, on destroy, cancel the running claim.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.ReceiveEarnPointRewardReq
import com.jalvilia.net.response.EarnPointTaskListResp
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.net.response.ReceiveEarnPointRewardResp
import com.jalvilia.net.response.RewardListListResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointLayoutBinding
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.EarnPointAdRewardDialog
import com.belsavan.ad.reward.RewardInterface

import eventbus.EventChannel as LiveBus
import loading.LoadingDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A RelativeLayout that inflates its own card layout and observes its host's lifecycle; nothing is
 * filled in until setData is called.
 */
class TaskReadBookOrVideoEarnPoinsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    /**
     * Assigned once in init. Each setData call writes into these same views, so anything a later
     * call does not overwrite keeps the value from the previous task.
     */
    private val binding: ItemTaskcenterReadBookVideoPointLayoutBinding
    /**
     * Public so callers can attach a timer; this class only cancels it, on lifecycle stop or
     * destroy and on detach.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Created lazily by showLoading and reused afterwards; dismissLoading does nothing while it is
     * still null.
     */
    private var mmLoading: LoadingDialog? = null
    /**
     * Holds only the most recent claim coroutine, since each receiveEarnPointReward call replaces
     * it; cancelClaim can reach no other claim.
     */
    private var claimJob: Job? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout
        // rather than replacing it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_taskcenter_read_book_video_point_layout,
            this, true
        )
        // Only a context that is itself a LifecycleOwner is registered. With any other context
        // onStateChanged never runs, and only onDetachedFromWindow does the cleanup.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    /**
     * True when at least one reward has state 2, the only state that box clicks accept for
     * claiming. An empty reward list gives false, so the header shows the go-to-task label.
     */
    private fun hasRewardWaitingCollection(item: EarnPointTaskListResp): Boolean {
        val list = item.rewardList.filter {
            it.state == 2
        }
        return list.isNotEmpty()
    }

    /**
     * Builds the ad placement code from the page in mPosition, the task class and whether the ad
     * is for the extra reward. Example: TASK_PAGE with class "richang_read_earn" and isExtraReward
     * true gives "novel_task_extra_reward". It reads the lateinit mPosition, so calling it before
     * setData throws.
     */
    fun getAdPositionCode(item: EarnPointTaskListResp, isExtraReward: Boolean): String {
        var adPositionCode = ""
        when (mPosition) {
            EarnPointTaskPosition.TASK_PAGE -> {
                // Any task class other than "richang_read_earn" falls into the short-play codes,
                // not only video classes.
                adPositionCode = if ("richang_read_earn" == item.taskClassCode) {
                    if (!isExtraReward) {
                        "novel_task_reward"
                    } else {
                        "novel_task_extra_reward"
                    }
                } else {
                    if (!isExtraReward) {
                        "short_play_task_reward"
                    } else {
                        "short_play_task_extra_reward"
                    }
                }
            }

            EarnPointTaskPosition.HOME_PAGE -> {
                adPositionCode = if ("richang_read_earn" == item.taskClassCode) {
                    if (!isExtraReward) {
                        "novel_home_reward"
                    } else {
                        "novel_home_extra_reward"
                    }
                } else {
                    if (!isExtraReward) {
                        "short_play_home_reward"
                    } else {
                        "short_play_home_extra_reward"
                    }
                }
            }

            // On NOVEL_PAGE and VIDEO_PAGE the task class is ignored; only the extra-reward flag
            // changes the code.
            EarnPointTaskPosition.NOVEL_PAGE -> {
                adPositionCode = if (!isExtraReward) {
                    "novel_details_reward"
                } else {
                    "novel_details_extra_reward"
                }
            }

            EarnPointTaskPosition.VIDEO_PAGE -> {
                adPositionCode = if (!isExtraReward) {
                    "short_play_details_reward"
                } else {
                    "short_play_details_extra_reward"
                }
            }
        }
        return adPositionCode
    }
    /**
     * Fills the whole card from one task and rebuilds the reward strip with a new adapter on every
     * call. receiveEarnPointReward calls it again with refreshed data after a claim.
     */
    fun setData(item: EarnPointTaskListResp, position: EarnPointTaskPosition) {
        this.mPosition = position
        binding.tvVideoCount.text = item.taskTitle
        binding.tvTaskTitle.text = item.taskIntro
        binding.tvVideoTitle.text="+" + item.totalReward
        // This one flag drives the header button's label, background and text color together, so
        // those three always agree.
        val canClaim = hasRewardWaitingCollection(item)
        val isBook = "richang_read_earn" == item.taskClassCode
        // Read tasks and other tasks share the claim label (key10) and the button styles. They
        // differ only in the idle label (key14 versus key9) and in the two icons.
        if (isBook) {
            binding.tvGetPoints.text = if (canClaim) {
                context.getString(R.string.key10_finovel)
            } else {
                context.getString(R.string.key14_finovel)
            }
            binding.tvGetPoints.background =
                ContextCompat.getDrawable(context, if (canClaim) R.drawable.bg_taskcenter_go_claim else R.drawable.bg_taskcenter_go_watch)
            binding.tvGetPoints.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (canClaim) com.belsavan.easyad.R.color.color_white_ffffff else R.color.color_FF6201
                )
            )
            binding.ivPointBox.setImageResource(R.drawable.icon_gold)
            binding.ivVideoIcon.setImageResource(R.drawable.icon_gold)
        } else {
            binding.tvGetPoints.text = if (canClaim) {
                context.getString(R.string.key10_finovel)
            } else {
                context.getString(R.string.key9_finovel)
            }
            binding.tvGetPoints.background =
                ContextCompat.getDrawable(context, if (canClaim) R.drawable.bg_taskcenter_go_claim else R.drawable.bg_taskcenter_go_watch)
            binding.tvGetPoints.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (canClaim) com.belsavan.easyad.R.color.color_white_ffffff else R.color.color_FF6201
                )
            )
            binding.ivPointBox.setImageResource(R.drawable.icon_gold_video)
            binding.ivVideoIcon.setImageResource(R.drawable.icon_gold_video)
        }
        // A fresh BindingAdapter is created on every setData. The override below stops the box
        // animation when a row is recycled, so a shaking box does not keep running on a reused
        // view.
        binding.recyclerWatchTask.linear(RecyclerView.HORIZONTAL).adapter =
            object: BindingAdapter() {

                override fun onViewRecycled(holder: BindingViewHolder) {
                    super.onViewRecycled(holder)
                    val ivPointBox = holder.findView<ImageView>(R.id.iv_point_box)
                    stopFrameAnimation(ivPointBox)
                }
            }.apply {
                // The layout is picked from the task's class, not from each reward model. Every
                // row of one task therefore has the same itemViewType, and onBind takes only one
                // of its two branches for that task.
                addType<RewardListListResp>({
                    if ("richang_read_earn" == item.taskClassCode) {
                        R.layout.item_taskcenter_read_book_point_box_layout
                    } else {
                        R.layout.item_taskcenter_read_book_video_point_box_layout
                    }
                })
                // Each of the four states sets every view it uses (visibility, image, text and
                // color) because rows are reused and would otherwise keep values from an earlier
                // bind.
                onBind {
                    val mModel = getModel<RewardListListResp>()
                    when (itemViewType) {
                        R.layout.item_taskcenter_read_book_point_box_layout -> {
                            val rlGetPoint = findView<RelativeLayout>(R.id.rl_get_point)
                            val ivPointBox = findView<ImageView>(R.id.iv_point_box)
                            val proBoxBottom = findView<ProgressBar>(R.id.pro_box_bottom)
                            val tvNowPoint = findView<TextView>(R.id.tv_now_point)
                            val tvGetPoints = findView<AppCompatTextView>(R.id.tv_get_points)
                            val tvTaskPoints = findView<TextView>(R.id.tv_task_points)
                            // State 0 shows the plain reward amount, state 1 a progress bar with a
                            // count, state 2 a highlighted claim button, and state 3 greyed text
                            // with a different box image.
                            when (mModel.state) {
                                0 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                    rlGetPoint.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_fff6e9)
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvGetPoints.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))

                                }

                                1 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                    rlGetPoint.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_fff6e9)
                                    proBoxBottom.visibility = View.VISIBLE
                                    proBoxBottom.max = mModel.rewardGold
                                    // The bar is given max = rewardGold and a progress floored at
                                    // 0. ProgressBar also clamps progress to its max, so an
                                    // over-full count fills the bar but is not drawn past it.
                                    proBoxBottom.progress =
                                        if (mModel.curPartTotalGold < 0) 0 else mModel.curPartTotalGold
                                    tvNowPoint.visibility = View.VISIBLE
                                    val pro = mModel.curPartTotalGold.toString()
                                    val max = mModel.rewardGold.toString()
                                    // The builder starts empty, so the span runs from 0 to the end
                                    // of "$pro/" and colors only that part. max is appended after
                                    // it, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
                                    // over the appended text. Example: pro 30 and max 60 show
                                    // "30/60" with only "30/" colored; a negative count is shown
                                    // as is, although the bar shows 0.
                                    val spanText1 = SpannableStringBuilder()
                                    spanText1.append("$pro/")
                                    spanText1.setSpan(
                                        ForegroundColorSpan(-40447),
                                        spanText1.length - "$pro/".length,
                                        spanText1.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spanText1.append(max)

                                    tvNowPoint.text = spanText1
                                    tvGetPoints.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.INVISIBLE

                                }

                                2 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                    rlGetPoint.background = ContextCompat.getDrawable(
                                        context, R.drawable.bg_ff9a67_ff8043
                                    )
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white_ffffff))

                                    tvGetPoints.visibility = View.VISIBLE
                                    tvGetPoints.setText(R.string.key1_finovel)
                                    tvGetPoints.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_taskcenter_go_claim_item_white)
                                    tvGetPoints.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.belsavan.easyad.R.color.color_white_ffffff
                                        )
                                    )
                                }

                                3 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task_earn)
                                    rlGetPoint.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_fffbf5)
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))

                                    tvGetPoints.visibility = View.VISIBLE
                                    tvGetPoints.setText(R.string.key13_finovel)
                                    tvGetPoints.background = null
                                    tvGetPoints.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_D2D2D2
                                        )
                                    )
                                }
                            }
                            // The listener captures the mModel of this bind, and the next bind of
                            // the row replaces it, so clicks always see the state last drawn.
                            rlGetPoint.setOnClickListener {
                                if (RepeatClickUtil.isRepeatClick(it.id)) {
                                    return@setOnClickListener
                                }
                                if (mModel.state == 2) {
                                    // Any claimable box starts a claim for the first state-2
                                    // reward in the list, which is not necessarily the clicked
                                    // box.
                                    getRewardWaitingCollectio(item)
                                }

                            }
                            // Ends the branch with Unit so both when branches give the onBind
                            // lambda the same result type.
                            Unit
                        }

                        R.layout.item_taskcenter_read_book_video_point_box_layout -> {
                            val vLeft = findView<View>(R.id.v_left)
                            val vRight = findView<View>(R.id.v_right)
                            val rlGetPoint = findView<RelativeLayout>(R.id.rl_get_point)
                            val ivPointBox = findView<ImageView>(R.id.iv_point_box)
                            val proBoxBottom = findView<ProgressBar>(R.id.pro_box_bottom)
                            val tvNowPoint = findView<TextView>(R.id.tv_now_point)
                            val tvGetPoints = findView<AppCompatTextView>(R.id.tv_get_points)
                            val tvTaskPoints = findView<TextView>(R.id.tv_task_points)
                            // Stops any animation left on this reused ImageView before drawing the
                            // new state. Only the state-2 branch below starts one again.
                            stopFrameAnimation(ivPointBox)
                            when (mModel.state) {
                                0 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_box_watch_task)
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvGetPoints.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                                }

                                1 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_box_watch_task)
                                    proBoxBottom.visibility = View.VISIBLE
                                    proBoxBottom.max = mModel.rewardGold
                                    proBoxBottom.progress =
                                        if (mModel.curPartTotalGold < 0) 0 else mModel.curPartTotalGold
                                    tvNowPoint.visibility = View.VISIBLE
                                    val pro = mModel.curPartTotalGold.toString()
                                    val max = mModel.rewardGold.toString()
                                    val spanText1 = SpannableStringBuilder()
                                    spanText1.append("$pro/")
                                    spanText1.setSpan(
                                        ForegroundColorSpan(-40447),
                                        spanText1.length - "$pro/".length,
                                        spanText1.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spanText1.append(max)
                                    tvNowPoint.text = spanText1
                                    tvGetPoints.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.INVISIBLE

                                }

                                2 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task_box)
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                                    tvGetPoints.visibility = View.VISIBLE
                                    tvGetPoints.setText(R.string.key1_finovel)
                                    tvGetPoints.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_taskcenter_go_claim_item)
                                    tvGetPoints.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorB55D32
                                        )
                                    )
                                    // startFrameAnimation stores the animator in the view's tag,
                                    // which is how this bind and onViewRecycled find it to cancel.
                                    startFrameAnimation(ivPointBox)
                                }

                                3 -> {
                                    ivPointBox.setImageResource(R.drawable.ic_points_watch_task_earn_video)
                                    proBoxBottom.visibility = View.INVISIBLE
                                    tvNowPoint.visibility = View.INVISIBLE
                                    tvTaskPoints.visibility = View.VISIBLE
                                    tvTaskPoints.text = mModel.rewardGold.toString()
                                    tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))
                                    tvGetPoints.visibility = View.VISIBLE
                                    tvGetPoints.setText(R.string.key13_finovel)
                                    tvGetPoints.background = null
                                    tvGetPoints.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_D2D2D2
                                        )
                                    )
                                }
                            }
                            // Connector lines between boxes: the first row hides its left line,
                            // the last row hides its right line, and middle rows show both. A
                            // one-item list takes the first branch, so its right line stays
                            // visible.
                            if (modelPosition == 0) {
                                vLeft.visibility = View.INVISIBLE
                                vRight.visibility = View.VISIBLE
                            } else {
                                val models = this@apply.models
                                if (models != null && modelPosition + 1 == models.size) {
                                    vLeft.visibility = View.VISIBLE
                                    vRight.visibility = View.INVISIBLE
                                } else {
                                    vLeft.visibility = View.VISIBLE
                                    vRight.visibility = View.VISIBLE
                                }
                            }
                            rlGetPoint.setOnClickListener {
                                if (RepeatClickUtil.isRepeatClick(it.id)) {
                                    return@setOnClickListener
                                }
                                if (mModel.state == 2) {
                                    getRewardWaitingCollectio(item)
                                }

                            }
                            Unit
                        }
                    }
                }
            }
        // Assigned after the adapter is installed, so the rows bind through the adapter built just
        // above.
        binding.recyclerWatchTask.models = item.rewardList

        // Recomputes the claimable check from the list at click time. If any reward has state 2 it
        // claims the first one; otherwise it navigates through goWatch.
        binding.tvGetPoints.setOnClickListener {
            val isReceive = item.rewardList.any { info -> info.state == 2 }
            if (isReceive) {
                //领取任务
                getRewardWaitingCollectio(item)
            } else {
                goWatch(item)
            }
        }
        // Index of the first claimable reward, or -1 when there is none.
        val fisrtReadyReward = item.rewardList.indexOfFirst {
            it.state == 2
        }
        // Scrolls only for an index above 0: index 0 is already at the start, and -1 means there
        // is nothing to claim.
        if (fisrtReadyReward > 0) {
            binding.recyclerWatchTask.smoothScrollToPosition(fisrtReadyReward)
        }

        val extraReward = item.extraReward
        // Without an extra reward the progress section is hidden and setData returns here, so the
        // extra-reward views and their click listener are not set by this call.
        if (extraReward == null) {
            binding.rlProgress.visibility = GONE
            return
        }
        binding.rlProgress.visibility = VISIBLE
        binding.tvVideoReward.text = item.taskSubTitle
        binding.tvTaskStatus.text = item.taskSubIntro
        binding.tvTaskPoints.text="+"+extraReward.rewardGold
        // Resets the marker's left margin to 0 before the posted pass below moves it to the
        // position for this task's progress.
        val layoutParams = binding.rlGetPoint.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        binding.rlGetPoint.layoutParams = layoutParams
        binding.ivPlayIcon.setImageResource(if (isBook) R.drawable.icon_gold else R.drawable.icon_gold_video)
        // The text shows the raw count, while the bar below is capped at rewardGold. Example: 80
        // of 60 shows "80/60" but a full bar.
        binding.tvNowPoint.text = "${extraReward.curPartTotalGold}/${extraReward.rewardGold}"
        if (isBook) {
            binding.tvVideoTime.text = if (2 == extraReward.state) {
                context.getString(R.string.key10_finovel)
            } else{
                context.getString(R.string.key14_finovel)
            }
        } else {
            binding.tvVideoTime.text = if (2 == extraReward.state) {
                context.getString(R.string.key10_finovel)
            } else{
                context.getString(R.string.key9_finovel)
            }
        }
        binding.tvVideoTime.background =
            ContextCompat.getDrawable(context, if (2 == extraReward.state) R.drawable.bg_taskcenter_go_claim else R.drawable.bg_taskcenter_go_watch)
        binding.tvVideoTime.setTextColor(
            ContextCompat.getColor(
                context,
                if (2 == extraReward.state) com.belsavan.easyad.R.color.color_white_ffffff else R.color.color_FF6201
            )
        )
        binding.progressBar.max = extraReward.rewardGold
        // Caps progress at rewardGold so the marker offset computed below never goes past the
        // track.
        binding.progressBar.progress =
            if (extraReward.curPartTotalGold > extraReward.rewardGold) extraReward.rewardGold else extraReward.curPartTotalGold

        // Posted so it runs after layout, when rlGetPoint and rootLayout report real widths; read
        // straight away they could still be 0.
        binding.rlGetPoint.post {
            //计算rl_get_point的原点位置,根据当前进度进行计算
            val itemViewWidth = binding.rlGetPoint.width
            // Slides the marker along the free width in proportion to progress. Example: root 1000
            // px, marker 200 px, progress 30 of 60 gives (1000 - 200) * 0.5 = 400 px. A max of 0
            // makes the float ratio NaN, and NaN.toInt() is 0, so the marker stays at the left.
            val itemViewX: Float =
                (binding.rootLayout.width - itemViewWidth) * (binding.progressBar.progress.toFloat() / binding.progressBar.max.toFloat())
            //调整 rl_get_point的view 到指定位置,这里x位置进行滑动
            val layoutParams = binding.rlGetPoint.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(itemViewX.toInt(), 0, 0, 0)
            binding.rlGetPoint.layoutParams = layoutParams
        }

        // In state 2 it first shows the extra-reward ad; any other state navigates like the header
        // button. extraReward is captured from this setData call.
        binding.tvVideoTime.setOnClickListener {
            if (extraReward.state == 2) {
                //领取额外的奖励
                AdRewardLoadingDialog.showDialong(
                    context,
                    getAdPositionCode(item, true),
                    true,
                    object : AdRewardLoadingDialog.RewardAdDismiss {
                        // The extra reward is claimed only when the ad reports success; a failed
                        // or skipped ad leaves the reward unclaimed and the card unchanged.
                        override fun dismissAd(isSuccess: Boolean) {
                            if (isSuccess) {
                                receiveEarnPointReward(item, extraReward, true)
                            }
                        }
                    })
            } else {
                goWatch(item)
            }
        }
    }

    /**
     * Set only by setData and read by getAdPositionCode and goWatch; reading it before the first
     * setData throws UninitializedPropertyAccessException.
     */
    lateinit var mPosition: EarnPointTaskPosition

    /**
     * Sends the user to where the task can be done, depending on the page the card is on.
     */
    private fun goWatch(item: EarnPointTaskListResp) {
        when (mPosition) {
            EarnPointTaskPosition.TASK_PAGE -> {
                if ("richang_read_earn" == item.taskClassCode) {
                    // On the task page an open ReadActivity is brought forward instead of starting
                    // a new one; otherwise the home screen opens on its book tab.
                    if (SelfActivityManager.isActivityExist(ReadActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(ReadActivity::class.java)
                    } else {
                        HomeActivity.openWithTag(context, "Tab_Book_City")
                    }
                } else {
                    // For non-read tasks an open VideoActivity is preferred, then
                    // ShortVideoActivity, and otherwise the short-video tab of the home screen.
                    if (SelfActivityManager.isActivityExist(VideoActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(VideoActivity::class.java)
                    } else if (SelfActivityManager.isActivityExist(ShortVideoActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(ShortVideoActivity::class.java)
                    } else {
                        HomeActivity.openWithTag(context, "Tab_Short")
                    }
                }
            }

            // From the home page it always opens a home tab, without checking for an open reader
            // or player.
            EarnPointTaskPosition.HOME_PAGE -> {
                if ("richang_read_earn" == item.taskClassCode) {
                    HomeActivity.openWithTag(context, "Tab_Book_City")
                } else {
                    HomeActivity.openWithTag(context, "Tab_Short")
                }
            }

            // On the novel and video detail pages no navigation happens here; only the event
            // posted below is sent.
            EarnPointTaskPosition.NOVEL_PAGE -> {

            }

            EarnPointTaskPosition.VIDEO_PAGE -> {

            }
        }
        // Posted after every branch, including the two that do not navigate, so listeners on this
        // channel receive it on every goWatch call.
        LiveBus.get("close_read_task_page", String::class.java).post("")
    }

    /**
     * Claims only the first state-2 reward. Nothing happens when none is claimable, and the
     * loading state is not posted in that case.
     */
    private fun getRewardWaitingCollectio(item: EarnPointTaskListResp) {
        val findIndex = item.rewardList.indexOfFirst {
            it.state == 2
        }
        if (findIndex >= 0) {
            receiveEarnPointReward(item, item.rewardList[findIndex], false)
        }
    }

    /**
     * 领取积分时的广告
     */
    private fun receiveEarnPointReward(
        item: EarnPointTaskListResp,
        bean: RewardListListResp,
        isExtraReward: Boolean
    ) {
        // Runs on the main thread so the setData and dialog calls below touch views safely, while
        // the network calls move to IO. The scope is not bound to the view; claimJob is the only
        // handle that can cancel it.
        claimJob = CoroutineScope(Dispatchers.Main).launch {
            // The loading indicator is shown through the shared bus, not through mmLoading. Every
            // exit path below posts false again.
            LiveBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val rBean = withContext(Dispatchers.IO){
                try {
                    // The cast sits inside the try, so a response of another type, like a network
                    // error, ends up as null.
                    ApiEngine.getApiService().receiveEarnPointReward(
                        ReceiveEarnPointRewardReq(
                            item.taskId, bean.rewardId
                        )
                    ).responseData as ReceiveEarnPointRewardResp
                }
                catch (e: Exception){
                    null
                }
            }
            // A failed claim clears the loading state and stops, with no refresh and no dialog.
            if (rBean == null) {
                LiveBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                return@launch
            }
            // Sent as soon as the claim succeeds, before the list is fetched again, so listeners
            // can refresh points even if the re-query fails.
            LiveBus.get("get_box_refresh_point", String::class.java).post("")

            // Fetches the task list again for the same task class so the card shows the new reward
            // states.
            val qBean = withContext(Dispatchers.IO){
                try {
                    ApiEngine.getApiService().queryEarnPointTaskList(
                        QueryEarnPointTaskListReq(item.taskClassCode)
                    ).responseData as QueryEarnPointTaskListResp
                }
                catch (e: Exception){
                    null
                }
            }
            // Only the first task of the response is shown, with the same mPosition. If the query
            // fails or returns an empty list the card keeps its old state, but the dialog below
            // still opens.
            if (qBean != null && qBean.list.isNotEmpty()) {
                setData(qBean.list[0],mPosition)
            }
            LiveBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            // The dialog receives the claimed reward's id and amount, plus the multiplier values
            // from the claim response. The type argument is 1 for any class other than
            // "richang_read_earn" and 0 for it; the ad code uses the same extra-reward flag as the
            // claim.
            EarnPointAdRewardDialog.showEarnPointAdRewardDialog(
                context,
                item.taskId,
                bean.rewardId,
                bean.rewardGold,
                rBean.mulRewardGold,
                rBean.mulRemainNum,
                if ("richang_read_earn" != item.taskClassCode) 1 else 0,
                getAdPositionCode(item, isExtraReward)
            )
        }
    }

    /**
     * Closes the card's own loading dialog if it exists and is showing; it does not touch the bus
     * loading state.
     */
    fun dismissLoading() {
        if (mmLoading != null && mmLoading!!.isShowing) {
            mmLoading?.dismiss()
        }
    }

    /**
     * The dialog is built once, so cancelable only takes effect on the first call. Later calls
     * dismiss and show the same instance again.
     */
    fun showLoading(cancelable:Boolean=true) {
        if (mmLoading == null) {
            mmLoading = LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(cancelable)
                .setCancelOutside(cancelable)
                .build()
        } else {
            mmLoading?.dismiss()
        }

        mmLoading?.show()
    }

    /**
     * Plays a 2-second looping shake: the rotation switches between -5 and 5 degrees at each tenth
     * of the cycle while the scale holds at 1.2, and both return to rest at the end of the cycle.
     */
    @SuppressLint("Recycle")
    fun startFrameAnimation(imageView: ImageView) {
        // 定义第一个属性动画，抖动效果
        val positionX = PropertyValuesHolder.ofKeyframe("rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(1f / 10f, -5f),
            Keyframe.ofFloat(2f / 10f, 5f),
            Keyframe.ofFloat(3f / 10f, -5f),
            Keyframe.ofFloat(4f / 10f, 5f),
            Keyframe.ofFloat(5f / 10f, -5f),
            Keyframe.ofFloat(6f / 10f, 5f),
            Keyframe.ofFloat(7f / 10f, -5f),
            Keyframe.ofFloat(8f / 10f, 5f),
            Keyframe.ofFloat(9f / 10f, -5f),
            Keyframe.ofFloat(1f, 0f))

        // 定义第二个属性动画
        val positionScaleX = PropertyValuesHolder.ofKeyframe("ScaleX",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(1f / 10f, 1.2f),
            Keyframe.ofFloat(2f / 10f, 1.2f),
            Keyframe.ofFloat(3f / 10f, 1.2f),
            Keyframe.ofFloat(4f / 10f, 1.2f),
            Keyframe.ofFloat(5f / 10f, 1.2f),
            Keyframe.ofFloat(6f / 10f, 1.2f),
            Keyframe.ofFloat(7f / 10f, 1.2f),
            Keyframe.ofFloat(8f / 10f, 1.2f),
            Keyframe.ofFloat(9f / 10f, 1.2f),
            Keyframe.ofFloat(1f, 1f))

        // 第三个属性动画
        val positionScaleY = PropertyValuesHolder.ofKeyframe("ScaleY",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(1f / 10f, 1.2f),
            Keyframe.ofFloat(2f / 10f, 1.2f),
            Keyframe.ofFloat(3f / 10f, 1.2f),
            Keyframe.ofFloat(4f / 10f, 1.2f),
            Keyframe.ofFloat(5f / 10f, 1.2f),
            Keyframe.ofFloat(6f / 10f, 1.2f),
            Keyframe.ofFloat(7f / 10f, 1.2f),
            Keyframe.ofFloat(8f / 10f, 1.2f),
            Keyframe.ofFloat(9f / 10f, 1.2f),
            Keyframe.ofFloat(1f, 1f))

        // All three keyframe sets run in one ObjectAnimator, so rotation and scale stay in step.
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, positionX, positionScaleX, positionScaleY).setDuration(2000)

        // Loops until cancelled, so every started animation must be stopped by stopFrameAnimation.
        objectAnimator.repeatCount = ValueAnimator.INFINITE // 将这个属性设置为始终无限循环

        objectAnimator.start()
        // Stores the animator in the view's tag, which replaces any earlier tag;
        // stopFrameAnimation reads it back from there.
        imageView.tag = objectAnimator
    }

    /**
     * Cancels the animator stored by startFrameAnimation, if any, and clears the tag so a later
     * call finds nothing to cancel.
     */
    fun stopFrameAnimation(imageView: ImageView) {
        (imageView.tag as? Animator)?.cancel()
        imageView.tag = null
    }

    /**
     * Cancels only a claim that is still active, and clears the bus loading state because the
     * cancelled coroutine will not reach its own clearing post.
     */
    private fun cancelClaim() {
        if (claimJob?.isActive == true) {
            claimJob?.cancel()
            LiveBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }
    }

    private fun playRewardAd(adPositionCode: String, callBack: RewardInterface) {
    }

    /**
     * targetState CREATED is reached by both ON_CREATE and ON_STOP, so the timer is also cancelled
     * and the loading dialog closed when the host is first created.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event.targetState == Lifecycle.State.CREATED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        // Only destroy cancels a running claim; stopping the host lets it finish and open its
        // dialog.
        if (event.targetState == Lifecycle.State.DESTROYED) {
            cancelClaim()
            countDownTimer?.cancel()
            dismissLoading()
        }
    }

    /**
     * Does the same cleanup as a lifecycle stop when the card leaves the window, for example when
     * its container removes it, but it does not cancel a running claim.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissLoading()
    }
}
