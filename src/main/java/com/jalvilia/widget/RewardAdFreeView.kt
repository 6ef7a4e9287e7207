/*
 * Banner showing the ad-free time earned through a reward, with day and night styling. Each
 * constructor stores the context and then looks up four child views from the inflated layout.
 * isDay swaps the background and the trailing icon, and setTime writes the formatted time text.
 * Both rely on the stored context, and every constructor assigns it before calling initView.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.novel.jalvilia.R

class RewardAdFreeView : RelativeLayout {

    private var rlRewardFree: RelativeLayout? = null
    private var tvAdFreeTime: TextView? = null
    /**
     * Inside this class this property hides the View's own context getter; isDay and setTime use
     * it for color and string lookups.
     */
    private lateinit var context: Context
    private var ivRewardFreeVideo: ImageView? = null
    private var ivAdEnd: ImageView? = null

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
     * The views are held as nullable, so if an id is missing from the layout, the later safe calls
     * skip that view without failing.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_reward_ad_free_layout, this, true)
        tvAdFreeTime = findViewById(R.id.tv_ad_free_time)
        rlRewardFree = findViewById(R.id.rl_reward_free)
        ivRewardFreeVideo = findViewById(R.id.iv_reward_free_video)
        ivAdEnd = findViewById(R.id.iv_ad_end)
    }

    fun isDay(isday: Boolean) {
        // Only the background and the end icon differ between the two modes; the text color and
        // the reward icon are the same in both branches.
        if (isday) {
            rlRewardFree?.setBackgroundResource(R.drawable.bg_reward_ad_free_day)
            tvAdFreeTime?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.belsavan.easyad.R.color.color_white_ffffff
                )
            )
            ivRewardFreeVideo?.setImageResource(R.drawable.ic_ad_reward_free)
            ivAdEnd?.setImageResource(R.drawable.ic_reward_free_right_day)
        } else {
            rlRewardFree?.setBackgroundResource(R.drawable.bg_reward_ad_free_night)
            tvAdFreeTime?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.belsavan.easyad.R.color.color_white_ffffff
                )
            )
            ivRewardFreeVideo?.setImageResource(R.drawable.ic_ad_reward_free)
            ivAdEnd?.setImageResource(R.drawable.ic_reward_free_right_night)
        }
    }

    fun setTime(time: String) {
        // The time string is inserted into the key25_finovel format resource, so the resource's
        // placeholder decides where it appears in the text.
        tvAdFreeTime?.text = context.getString(R.string.key25_finovel, time)
    }
}
