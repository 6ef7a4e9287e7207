/*
 * Shows a floating reward box whose label and wobble depend on the login session and the reward
 * amount. Tapping the box or the label opens the reward-task dialog. Callers build the view,
 * optionally set isShortVideoMenu and a close listener, then call setData with each reward
 * response. The wobble animator is kept only in the image view's tag: startFrameAnimation writes
 * it and stopFrameAnimation reads and clears it. A stop must therefore come before each start, or
 * endless animators stack up.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.RepeatClickUtil

class FloatAwardView : RelativeLayout {

    /**
     * Passed unchanged to RewardTaskDialog.open on tap, so it must be set before the user taps.
     */
    internal var isShortVideoMenu = false
    private var tvAward: AppCompatTextView? = null
    private var ivBoxClose: ImageView? = null
    private var ivGoldBox: ImageView? = null
    private var rlGoldBox: RelativeLayout? = null

    /**
     * Assigned in each constructor before initView runs; jump() uses it to open the dialog.
     */
    private lateinit var context: Context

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

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_float_award_layout, this, true)
        tvAward = view.findViewById(R.id.tv_award)
        ivBoxClose = view.findViewById(R.id.iv_box_close)
        ivGoldBox = view.findViewById(R.id.iv_gold_box)
        rlGoldBox = view.findViewById(R.id.rl_gold_box)

        // Below API 26 the label size is fixed to the dp_5 dimension; getDimension already returns
        // pixels, hence COMPLEX_UNIT_PX.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvAward?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.belsavan.easyad.R.dimen.dp_5)
            )
        }
    }


    fun setColseListen(listener: View.OnClickListener) {
        ivBoxClose?.setOnClickListener(listener)
    }


    /**
     * Picks one of three states. With no open id it shows key10 text. With a session and
     * rewardGold above 0 it shows the amount and wobbles, so 30 shows "30". With a session and 0
     * or less it shows key18 text. Every branch resets the same box image and stops any running
     * wobble.
     */
    fun setData(item: GetEarnPointsRewardResp){
        val userToken = UserSession.getUserOpenId()
        if (userToken.isNullOrEmpty()) {
            tvAward?.setText(R.string.key10_finovel)
            ivGoldBox?.setImageResource(R.drawable.ic_float_box)
            ivGoldBox?.let { stopFrameAnimation(it) }
        } else {
            if (item.rewardGold > 0) {
                tvAward?.setText(item.rewardGold.toString())
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                // Stopping first cancels the animator left by an earlier setData; without it each
                // call would add another infinite animator to the same view.
                ivGoldBox?.let { stopFrameAnimation(it) }
                ivGoldBox?.let { startFrameAnimation(it) }
            } else {
                tvAward?.setText(R.string.key18_finovel)
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                ivGoldBox?.let { stopFrameAnimation(it) }
            }
        }

        // Click listeners are rebound on every call, replacing the previous ones, and both targets
        // share jump().
        ivGoldBox?.setOnClickListener {
            jump()
        }
        tvAward?.setOnClickListener {
            jump()
        }

    }

    private fun jump() {
        // Ignores taps that RepeatClickUtil reports as too close to a previous one.
        if (RepeatClickUtil.isRepeatClickWithInterval())
            return
        if (LoginUtil.isLogin(context)) {
            RewardTaskDialog.open(context, "", EarnPointTaskPosition.HOME_PAGE, isShortVideoMenu)
        }

    }

    /**
     * 开始抖动动画
     */
    fun startFrameAnimation(imageView: View) {
        //创建一个左摆右摆摇头的动画 关键帧动画
        val frameAnim = ObjectAnimator.ofPropertyValuesHolder(
            imageView,  // View
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                Keyframe.ofFloat(0f, 0f),  //第一帧rotation（旋转角度）
                Keyframe.ofFloat(.1f, -5f),  //第二帧
                Keyframe.ofFloat(.2f, 5f),  //第三帧
                Keyframe.ofFloat(.3f, -5f),  //第四帧
                Keyframe.ofFloat(.4f, 5f),  //第五帧
                Keyframe.ofFloat(.5f, -5f),  //第6帧
                Keyframe.ofFloat(.6f, 5f),  //第7帧
                Keyframe.ofFloat(.7f, -5f),  //第8帧
                Keyframe.ofFloat(.8f, 5f),  //第9帧
                Keyframe.ofFloat(.9f, -5f),  //第10帧
                Keyframe.ofFloat(1f, 0f)  //第11帧
            )
        )
        // With keyframes at every tenth, the box swings between -5 and 5 degrees every 200 ms and
        // is back at 0 at the loop boundary, so repeats join smoothly.
        frameAnim.duration = 2000 //设置时长
        frameAnim.repeatCount = ValueAnimator.INFINITE //无限循环
        frameAnim.start() // 动画开始
        // The tag is the only reference kept to the animator, and setting it overwrites any other
        // tag on the view.
        imageView.tag = frameAnim // 设置tag，用于停止动画
    }

    /**
     * Cancels the animator stored by startFrameAnimation if the tag holds one, then clears the tag
     * whatever it held.
     */
    fun stopFrameAnimation(imageView: View) {
        val tag = imageView.tag
        if (tag != null && tag is Animator) {
            (tag as Animator?)!!.cancel() //通过tag取消动画
        }
        imageView.tag = null
    }
}
