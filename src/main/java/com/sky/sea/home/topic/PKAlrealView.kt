/*
 * Shows the result of a two-sided vote. The host first inflates the layout and fixes the bar
 * width, then passes vote data. That data fills in the option titles and vote counts and marks the
 * option the user chose. After a short delay, the left and right bars are resized in proportion to
 * their vote shares, with an animated transition. Views are looked up once and cached by resource
 * id, and these lookups need the inflated layout, so setupBarWidth has to run before setData.
 */
package com.sky.sea.home.topic

import callback.BackDataListener
import com.jalvilia.util.RoundCornerUtils
import com.example.mvvm.tools.LogUtil
import android.content.Context
import android.os.Build
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.novel.jalvilia.R
import com.sky.sea.base.BaseView
import com.sky.sea.net.response.GetHuatiVoteInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PKAlrealView(context: Context?) : BaseView(context) {

    var callback: BackDataListener? = null

    var voteInfo: GetHuatiVoteInfoResponse? = null

    /**
     * Despite the names, these hold bar widths in pixels derived from barWidth, not percentages.
     */
    private var leftPercent: Double? = 0.0
    private var rightPercent: Double? = 0.0

    private var positiveVotes: Double? = 0.0
    private var reverseVotes:  Double? = 0.0
    /**
     * Usable bar length is the screen width minus 78, set in setupBarWidth; a 1080-wide screen
     * gives 1002.
     */
    private var barWidth:      Double? = 0.0
    private var totalVotes:    Double? = 0.0

    /**
     * Animates the group's next layout change over one second; below KitKat the change applies
     * without animation.
     */
    fun animateLayoutChange(viewGroup: ViewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val transition = AutoTransition()
            transition.duration = 1000
            TransitionManager.beginDelayedTransition(viewGroup, transition)
        }
    }
    fun setupBarWidth() {
        // Inflates the content into this view; every cached lookup depends on this having run
        // first.
        LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.layout_topic_pkalrealview, this)
        // 设置宽度
        barWidth = (RoundCornerUtils.getScreenWidth(context) - 78).toDouble()
        barWidth?.let {
            (findCachedView(R.id.llyt) as LinearLayout).layoutParams = (findCachedView(R.id.llyt) as LinearLayout).layoutParams.apply { width = RoundCornerUtils.getScreenWidth(context) - 78; height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }

    private fun updateBarWidths() {
        // 计算左右两边进度条的新宽度
        leftPercent = barWidth?.times(totalVotes?.let { positiveVotes?.div(it) }!!)
        rightPercent = barWidth?.times(totalVotes?.let { reverseVotes?.div(it) }!!)

        // When one side has no votes it is given 100 px and that amount is taken from the other
        // side, so votes 0 and 5 give bars of 100 and 902 before the padding below.
        if (leftPercent == 0.0) {
            leftPercent = 100.0
            rightPercent = rightPercent?.minus(100.0)
        }
        else if (rightPercent == 0.0) {
            rightPercent = 100.0
            leftPercent = leftPercent?.minus(100.0)
        }

        val leftParams = (findCachedView(R.id.llyt_left) as LinearLayout).layoutParams as RelativeLayout.LayoutParams
        // The width is truncated and then 6 is added, so 751.5 becomes 757.
        leftPercent?.let { leftParams.width = (it.toInt() + 6) }
        (findCachedView(R.id.llyt_left) as LinearLayout).layoutParams = leftParams

        val rightParams = (findCachedView(R.id.llyt_right) as LinearLayout).layoutParams as RelativeLayout.LayoutParams
        rightPercent?.let { rightParams.width = (it.toInt() + 6) }
        (findCachedView(R.id.llyt_right) as LinearLayout).layoutParams = rightParams

        // 应用宽度变化的动画
        (findCachedView(R.id.llyt_left) as LinearLayout)?.let { animateLayoutChange(it) }
        (findCachedView(R.id.llyt_right) as LinearLayout)?.let { animateLayoutChange(it) }
    }



    fun setCallBack(callback: BackDataListener) {
        this.callback = callback
    }
    // 设置数据
    fun setData(datas: GetHuatiVoteInfoResponse?) {
        voteInfo = datas
        // The first option feeds the left (positive) side and the second feeds the right (reverse)
        // side.
        positiveVotes = voteInfo?.voteOption?.firstOrNull()?.votes?.toDouble()
        // A missing second option counts as zero votes.
        reverseVotes  = voteInfo?.voteOption?.getOrNull(1)?.votes?.toDouble() ?: 0.0
        // The total is the sum of both counts, with the reverse count defaulting to 0 when there
        // is no second option.
        totalVotes    = reverseVotes?.let { positiveVotes?.plus(it) }

        (findCachedView(R.id.tv_positive_title) as TextView).text = voteInfo?.voteOption?.firstOrNull()?.item
        (findCachedView(R.id.tv_reverse_title ) as TextView).text  = voteInfo?.voteOption?.getOrNull(1)?.item
        (findCachedView(R.id.tv_positive_count) as TextView).text = voteInfo?.voteOption?.firstOrNull()?.votes?.toString()
        (findCachedView(R.id.tv_reverse_count ) as TextView).text  = voteInfo?.voteOption?.getOrNull(1)?.votes?.toString()

        val cricle = voteInfo?.voteOption

        if (cricle != null && cricle.isNotEmpty()) {
            // Finds the option the user voted for. Index 0 puts a marker drawable left of the
            // positive title, any other index puts one right of the reverse title, and -1 (no
            // match) leaves both unmarked.
            val masterId = cricle.indexOfFirst { it.optionId == voteInfo?.myOptionId }
            if (masterId != -1) {
                // 找到该成员
                LogUtil.i("${masterId}")
                if (masterId == 0) (findCachedView(R.id.tv_positive_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(com.novel.jalvilia.R.drawable.ic_position_sel, 0, 0,0)
                else (findCachedView(R.id.tv_reverse_title) as TextView ).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.novel.jalvilia.R.drawable.ic_reverse_sel,0)
            }
        }

        // Bar resizing waits 200 ms and runs on the main thread; the job is not tied to this
        // view's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            updateBarWidths()
        }
    }

    /**
     * Maps resource ids to found views; only non-null results are stored, so a failed lookup is
     * retried on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // 封装一个方法来进行 findViewById 和缓存
    private fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
