/*
 * Runs a floating reward widget: a ring fills over a timed span of playback, and when it fills it
 * saves a reward for the current short-series episode, then refreshes the point count, box image
 * and claim label from the response. setQueryReadRewardResp loads the task state and sets the ring
 * duration from readSeconds. setState starts, pauses or cancels the ring as playback changes, and
 * the two setNowPlayItem setters choose whose ids the save sends. Each save response resets the
 * ring to 0 and restarts it unless the halted flag is set. setOverlapState switches between a
 * compact and a full layout.
 */
package com.jalvilia.widget.floatVideoAward

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.UserSession
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.novel.jalvilia.R
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.widget.videodragview.VideoDragView
import com.robinhood.ticker.TickerView

/**
 * Registers for lifecycle events through a LifecycleEventObserver in attachLifecycleObserver
 * rather than through annotated methods.
 */
class FloatVideoAwardView : ConstraintLayout, LifecycleObserver {

    /**
     * Only one of playItem and playItemDerail is set at a time, because each setter clears the
     * other; saveReadReward checks playItem first.
     */
    private var playItem: GuessLikeNovelsResp? = null
    private var playItemDerail: DetailShortSeriesResp? = null
    /**
     * Kept only from a non-null setQueryReadRewardResp argument; setState just cancels the ring
     * while this is null.
     */
    private var mQueryReadRewardResp: QueryReadRewardResp? = null
    /**
     * The last animated value, from 0 to 100, copied into the ring on every frame.
     */
    private var progress: Float = 0f
    /**
     * Drives the ring from 0 to 100; its duration keeps the platform default until
     * setQueryReadRewardResp sets it to readSeconds * 1000.
     */
    var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 100f)

    /**
     * Shadows View.getContext; each constructor sets it before initView, which reads it.
     */
    private lateinit var context: Context;

    /**
     * 进度
     */
    private var circularProgressBar: CircularProgressBar? = null
    private var tvPoint: TickerView? = null

    /**
     * 金币箱子
     */
    private var ivGoldBox: ImageView? = null

    /**
     * 金币箱子
     */
    private var ivGoldBoxGrey: ImageView? = null

    /**
     * 领取
     */
    private var tvGetPoint: AppCompatTextView? = null

    /**
     * 显示拖动布局的背景
     */
    private var bgView: View? = null
    private var tvAwardPoint: TextView? = null

    private var rlBg: RelativeLayout? = null
    private var rlRootFloat: ConstraintLayout? = null

    /**
     * True when the latest task info carried rewardInfo; it picks the box image, the claim label
     * visibility and the ring colour.
     */
    private var showGetPoint = false;

    /**
     * True when the task is complete; setOverlapState then paints the ring transparent in both
     * layouts.
     */
    private var noNeedCircular = false;
    /**
     * Taken from the latest taskInfo and sent with every save; it stays 0 until task info arrives.
     */
    private var taskId = 0;

    /**
     * True while the screen or playback is paused, so a save response does not restart the ring.
     */
    private var halted = false

    /**
     * Passed to RewardTaskDialog on click; while it is null, clicks do nothing.
     */
    var mPosition: EarnPointTaskPosition? = null

    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initView(context)
    }

    /**
     * 尝试绑定 Activity 的生命周期
     */
    private fun attachLifecycleObserver() {
        // Unwraps ContextWrapper layers until it finds a LifecycleOwner, and stops at the first
        // context that is neither; if none is found, no observer is added and lifecycle events
        // never touch the ring.
        var ctx: Context? = context
        var owner: LifecycleOwner? = null
        while (ctx != null) {
            if (ctx is LifecycleOwner) {
                owner = ctx
                break
            } else if (ctx is ContextWrapper) {
                ctx = ctx.baseContext
            } else {
                break
            }
        }
        // 如果确实是 Activity | Fragment，则放入观察者
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Pause and stop keep the current progress; halted stays true until setState(1),
                // because no lifecycle event here clears it.
                Lifecycle.Event.ON_PAUSE -> {
                    halted = true
                    valueAnimator.pause()
                }

                Lifecycle.Event.ON_STOP -> {
                    halted = true
                    valueAnimator.pause()
                }

                // Clears both play items, so a save started after this finds no ids and sends
                // nothing.
                Lifecycle.Event.ON_DESTROY -> {
                    valueAnimator.cancel()
                    this.setNowPlayItemByHome(null)
                    this.setNowPlayItem(null)
                }

                else -> {}
            }
        })
    }

    /**
     * Set false when a run starts and true when it ends; saveReadWardById resets it before each
     * request.
     */
    private var singleAnimationFinish = false;
    private fun initView(context: Context) {
        // Attaching to this view makes the layout's children reachable through the findViewById
        // calls below.
        LayoutInflater.from(context).inflate(R.layout.view_float_video_award_layout, this, true)
        attachLifecycleObserver()
        bgView = findViewById(R.id.bg_view)
        rlBg = findViewById(R.id.rl_bg)
        rlRootFloat = findViewById(R.id.rl_root_float)
        tvAwardPoint = findViewById(R.id.tv_award_point)
        circularProgressBar = findViewById(R.id.circularProgressBar)
        tvPoint = findViewById(R.id.tv_point)
        ivGoldBox = findViewById(R.id.iv_gold_box)
        ivGoldBoxGrey = findViewById(R.id.iv_gold_box_grey)
        tvGetPoint = findViewById(R.id.tv_get_point)
        // The widget stays hidden until task data with existTask == 1 arrives.
        rlRootFloat?.visibility = View.GONE
        tvAwardPoint?.visibility = View.GONE
        valueAnimator.addUpdateListener { animator ->
            progress = animator.animatedValue as Float
            circularProgressBar?.progress = progress
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 设置为代播放
                singleAnimationFinish = false
            }

            // ValueAnimator also calls onAnimationEnd after cancel(), so the progress check
            // separates a full run from a cancel. Example: cancelled at 40, the progress is 40 and
            // no save happens.
            override fun onAnimationEnd(animation: Animator) {
                // 设置为播放完成
                singleAnimationFinish = true
                if (circularProgressBar?.progress!! >= 100f && singleAnimationFinish) {
                    saveReadReward()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // 取消时是否需要设置状态, 这里直接不计
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Opens the reward dialog only when there is a top activity and mPosition has been set.
        rlRootFloat?.setOnClickListener {
            val topActivity = SelfActivityManager.topActivity
            if (topActivity != null && mPosition != null){
                RewardTaskDialog.open(topActivity, "richang_playlet_earn",
                    mPosition!!
                )
            }
        }
    }

    /**
     * Saves only for a signed-in user, meaning the user id is not empty. With no play item,
     * nothing is sent and the ring stays full until setState(1) starts a new run.
     */
    private fun saveReadReward() {
        if (UserSession.getUserId().isNotEmpty()){
            if (playItem != null){
                if (playItem != null) {
                    saveReadWardById(playItem!!.playletId, playItem!!.playletEpisodesId)
                }
            }else{
                if (playItemDerail != null && playItemDerail != null) {
                    saveReadWardById(playItemDerail!!.playletId, playItemDerail!!.lastReadPlayletEpisodesId)
                }
            }
        }
    }
    private fun saveReadWardById(playletId: Long, playletEpisodesId: Long) {
        // Stops the ring for as long as the request is pending. The response handler restarts it
        // from 0 unless playback is paused.
        valueAnimator.cancel()
        singleAnimationFinish = false
        // Both ids are sent as Int, with the literal type "playlet" and the current taskId.
        JavaToKotlinNet.saveReadRewardReq(
            SaveReadRewardReq(
                playletId.toInt(),
                playletEpisodesId.toInt(),
                "playlet",
                taskId
            ),
            object : J2KCallBackWithT<SaveReadRewardResp> {
                override fun backT(data: SaveReadRewardResp?) {
                    // With no data, the ring is reset and restarted unless playback is paused. The
                    // same span is timed again, and the save is retried when it completes.
                    if (data == null) {
                        valueAnimator.cancel()
                        singleAnimationFinish = false
                        circularProgressBar?.progress = 0f

                        if (!halted) valueAnimator.start()

                    } else {
                        // When taskInfo is present, the isCompleted check further down sets
                        // noNeedCircular and the ring colour again, so highestReward decides them
                        // only when taskInfo is null.
                        if (data.highestReward == 1) {//完成
                            noNeedCircular = true
                            circularProgressBar?.progressBarColor =
                                resources.getColor(com.belsavan.easyad.R.color.transparent)
                        } else {
                            noNeedCircular = false
                        }
                        // existTask decides visibility; when existTask is not 1 the widget hides,
                        // but the ring still restarts below.
                        if (data.existTask == 1) {//数据有效 显示
                            rlRootFloat?.visibility = View.VISIBLE
                            data.taskInfo?.let {
                                taskId = it.taskId
                                // A remainGold of 0 or less shows an empty count.
                                tvPoint?.text =
                                    if (it.remainGold > 0) it.remainGold.toString() else ""

                                if (it.rewardInfo != null) {
                                    tvGetPoint?.text = context.getString(R.string.key1_finovel)
                                    // In overlap mode the claim label is removed, because the
                                    // compact layout has no room for it.
                                    tvGetPoint?.visibility =
                                        if (!getOverlapState()) View.VISIBLE else View.GONE
                                    showGetPoint = true
                                    it.rewardInfo?.let { rewardInfo ->
                                        tvAwardPoint?.text = context.getString(
                                            R.string.key2_finovel,
                                            rewardInfo.rewardGold.toString()
                                        )
                                        // 在一天的第一次才显示动画
                                        if (DateStampUtil.getDateStamp() != MMKVUtils.getString(
                                                "show_Float_Reward_progress",
                                                ""
                                            ) && !getOverlapState()
                                        ) {
                                            MMKVUtils.putString(
                                                "show_Float_Reward_progress",
                                                DateStampUtil.getDateStamp()
                                            )
                                            tvAwardPoint?.visibility = View.VISIBLE
                                            // post runs after layout, so measuredWidth is known.
                                            // Example: a marginStart of 900, a width of 200 and
                                            // size_10 of 30 give moveX 670, and a negative result
                                            // is clamped to 0. After 2000 ms the text hides and
                                            // the drag view goes back to marginStart. If the
                                            // parent is not a VideoDragView, only the text is
                                            // toggled.
                                            post {
                                                val dragView = parent as? VideoDragView
                                                val dragLayoutParams = dragView?.layoutParams
                                                var end = if (dragLayoutParams is ViewGroup.MarginLayoutParams){
                                                   dragLayoutParams.marginStart
                                                }else{ 0 }
                                                val moveX = end -  measuredWidth - context.resources.getDimensionPixelSize(
                                                  com.belsavan.easyad.R.dimen.size_10
                                                )
                                                dragView?.setPosition(if (moveX<0)0 else moveX,dragView.getmTop(),0,0)
                                                postDelayed({
                                                    tvAwardPoint?.visibility = View.GONE
                                                    dragView?.setPosition(end,dragView.getmTop(),0,0)
                                                },2000)
                                            }
                                        }
                                    }
                                } else {
                                    // Without a reward, the label keeps its space in the full
                                    // layout (INVISIBLE) and takes none in overlap mode (GONE).
                                    tvGetPoint?.visibility =
                                        if (!getOverlapState()) View.INVISIBLE else View.GONE
                                    showGetPoint = false
                                }
                                ivGoldBoxGrey?.setImageResource(if (showGetPoint) R.drawable.ic_float_video_box else R.drawable.ic_float_video_box_grey )

                                // For an unfinished task the ring is 9a855a only when overlapped
                                // with no reward; in every other case it is FDD870.
                                if (it.isCompleted == 1) {//完成
                                    noNeedCircular = true
                                    circularProgressBar?.progressBarColor =
                                        resources.getColor(com.belsavan.easyad.R.color.transparent)
                                } else {
                                    noNeedCircular = false
                                    circularProgressBar?.progressBarColor =
                                        resources.getColor(if (getOverlapState() && !showGetPoint) R.color.color_9a855a else R.color.color_FDD870)
                                }
                            }

                        } else { //数据无效 隐藏
                            // Hidden, but the response still resets and restarts the ring below.
                            rlRootFloat?.visibility = View.GONE
                        }
                        // After every response with data the cycle starts over from 0 unless
                        // playback is paused, so a reward is requested again after each full span.
                        circularProgressBar?.progress = 0f
                        if (!halted) valueAnimator.start()
                    }
                }
            })
    }

    /**
     * Clears the home item, so whichever setter was called last decides the ids saved.
     */
    fun setNowPlayItem(bean: DetailShortSeriesResp?){
        LogUtil.e("DetailShortSeriesResp "+ (bean== null))
        playItemDerail = bean
        playItem = null
    }

    /**
     * Clears the detail item, the mirror of setNowPlayItem.
     */
    fun setNowPlayItemByHome(bean: GuessLikeNovelsResp?){
        LogUtil.e("GuessLikeNovelsResp "+ (bean== null))
        playItem = bean
        playItemDerail = null
    }

    /**
     * 设置是否 重叠
     */
    fun setOverlapState(isOverlap: Boolean) {
        // Compact mode uses a 34 dp background, a 36 dp ring of width 2 and only the grey box
        // view; full mode uses 55/57 dp, width 3 and the full box, count and label. The response
        // handlers read the overlap flag from MMKV, not from this argument.
        if (isOverlap) {
            val size = context.resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_34)
            val layoutParamsBg = bgView?.layoutParams
            layoutParamsBg?.width = size
            layoutParamsBg?.height = size
            bgView?.layoutParams = layoutParamsBg

            val sizeCir = context.resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_36)
            val layoutParams = circularProgressBar?.layoutParams
            layoutParams?.width = sizeCir
            layoutParams?.height = sizeCir
            circularProgressBar?.layoutParams = layoutParams

            tvPoint?.visibility = View.GONE
            ivGoldBox?.visibility = View.GONE
            rlBg?.visibility = View.GONE
            ivGoldBoxGrey?.visibility = View.VISIBLE
            tvGetPoint?.visibility = View.GONE

            ivGoldBoxGrey?.setImageResource(if (showGetPoint) R.drawable.ic_float_video_box else R.drawable.ic_float_video_box_grey)

            // Colour precedence: transparent when complete, else FDD870 when a reward is waiting,
            // else 9a855a.
            circularProgressBar?.let {
                it.progressBarColor =
                    resources.getColor(if (noNeedCircular) com.belsavan.easyad.R.color.transparent else if (showGetPoint) R.color.color_FDD870 else R.color.color_9a855a)
            }
            circularProgressBar?.progressBarWidth = 2f
        } else {
            val size = context.resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_55)
            val layoutParamsBg = bgView?.layoutParams
            layoutParamsBg?.width = size
            layoutParamsBg?.height = size
            bgView?.layoutParams = layoutParamsBg

            val sizeCir = context.resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_57)
            val layoutParams = circularProgressBar?.layoutParams
            layoutParams?.width = sizeCir
            layoutParams?.height = sizeCir
            circularProgressBar?.layoutParams = layoutParams

            tvPoint?.visibility = View.VISIBLE
            ivGoldBox?.visibility = View.VISIBLE
            rlBg?.visibility = View.VISIBLE
            ivGoldBoxGrey?.visibility = View.GONE
            // Without a reward, INVISIBLE keeps the label's space in the full layout.
            tvGetPoint?.visibility = if (showGetPoint) View.VISIBLE else View.INVISIBLE
            circularProgressBar?.progressBarColor =
                resources.getColor(if (noNeedCircular) com.belsavan.easyad.R.color.transparent else R.color.color_FDD870)
            circularProgressBar?.progressBarWidth = 3f
        }
    }

    /**
     * Reads the persisted drag state; the response handlers use it to choose visibilities and
     * colours.
     */
    private fun getOverlapState(): Boolean {
        return MMKVUtils.getBoolean("operate_video_drag_state", false)
    }

    /**
     * Stores the position even for null data, which hides the widget and leaves the earlier
     * response and duration in place.
     */
    fun setQueryReadRewardResp(bean: QueryReadRewardResp?,position: EarnPointTaskPosition) {
        this.mPosition = position
        rlRootFloat?.visibility = View.VISIBLE
        if (bean == null) {
            rlRootFloat?.visibility = View.GONE
        } else {
            mQueryReadRewardResp = bean
            if (bean.existTask == 1) {//数据有效 显示
                rlRootFloat?.visibility = View.VISIBLE
                bean.taskInfo?.let {
                    taskId = it.taskId
                    tvPoint?.text = if (it.remainGold > 0) it.remainGold.toString() else ""

                    if (it.rewardInfo != null) {
                        tvGetPoint?.text = context.getString(R.string.key1_finovel)
                        tvGetPoint?.visibility = if (getOverlapState()) View.GONE else View.VISIBLE
                        showGetPoint = true
                    } else {
                        tvGetPoint?.visibility =
                            if (getOverlapState()) View.GONE else View.INVISIBLE
                        showGetPoint = false
                    }
                    ivGoldBoxGrey?.setImageResource(if (showGetPoint) R.drawable.ic_float_video_box else R.drawable.ic_float_video_box_grey)
                    if (it.isCompleted == 1) {//完成
                        noNeedCircular = true
                        circularProgressBar?.progressBarColor =
                            resources.getColor(com.belsavan.easyad.R.color.transparent)
                    } else {
                        noNeedCircular = false
                        circularProgressBar?.progressBarColor =
                            resources.getColor(if (getOverlapState() && !showGetPoint) R.color.color_9a855a else R.color.color_FDD870)
                    }
                }

            } else { //数据无效 隐藏
                rlRootFloat?.visibility = View.GONE
            }
            // Applies on the next start and does not start the ring itself, since setState(1) does
            // that. Example: readSeconds 30 gives 30000 ms.
            valueAnimator.duration = bean.readSeconds * 1000L
        }
    }

    fun setState(state: Int) {
        // Until task data is loaded, every state just stops the ring.
        if (mQueryReadRewardResp == null) {
            valueAnimator.cancel()
            return
        }
        // setQueryReadRewardResp sets the duration and the stored readSeconds together, so they
        // differ only if the public valueAnimator was changed from outside; in that case every
        // state cancels the ring.
        if (valueAnimator.duration < mQueryReadRewardResp!!.readSeconds * 1000) {//存在切换，动画最长时间实际要小于读取秒数
            valueAnimator.cancel()
            return
        }
        when (state) {
            // Cancel drops the progress, so the next state 1 starts again from 0. The cancel's
            // onAnimationEnd saves nothing unless the ring is already at 100.
            0 -> {
                halted = true
                valueAnimator.cancel()
            }

            // Resumes a paused ring from where it stopped, starts an idle ring from 0, and leaves
            // a running ring alone.
            1 -> {
                halted = false
                when {
                    valueAnimator.isPaused -> {
                        valueAnimator.resume()
                    }

                    !valueAnimator.isRunning -> {
                        valueAnimator.start()
                    }

                    else -> {
                    }
                }
            }

            // Pause keeps the progress and sets halted, so a save response arriving meanwhile does
            // not restart the ring.
            2 -> {
                halted = true
                valueAnimator.pause()
            }

            else -> {
            }
        }
    }

}
