package com.jalvilia.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.novel.jalvilia.R

/**
 * The book city's reward bubbles: one gold bubble per item of the answer, side by side and
 * bobbing up and down. A tap takes the bubble away and opens the reward dialog for it.
 */
class BubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setDate(resp: QueryBubbleResp) {
        clearView()
        val size = resources.getDimensionPixelSize(R.dimen.dp_36)
        resp.bubbleList.forEachIndexed { index, item ->
            val bubble = BubbleImageView(context)
            bubble.setDate(item)
            bubble.setImageResource(R.drawable.icon_gold)
            bubble.translationX = (index * size * 3 / 2).toFloat()
            bubble.setOnClickListener {
                removeBubble(bubble)
                BaseRewardDialog.showBaseRewardDialog(
                    context, bubbleItem = item, openType = BaseRewardDialog.Bubble,
                    points = item.rewardAmount.toString()
                )
            }
            addView(bubble, LayoutParams(size, size))
            val bob = ObjectAnimator.ofFloat(bubble, "translationY", 0f, -size / 4f, 0f)
            bob.repeatCount = ValueAnimator.INFINITE
            val set = AnimatorSet()
            set.play(bob)
            set.duration = 2000L + index * 300L
            bubble.setAnimator(set)
            set.start()
        }
    }

    private fun removeBubble(bubble: BubbleImageView) {
        bubble.mAnimatorSet?.cancel()
        removeView(bubble)
    }

    /** Takes every bubble away. */
    fun clearView() {
        for (i in childCount - 1 downTo 0) {
            (getChildAt(i) as? BubbleImageView)?.let { removeBubble(it) }
        }
    }
}
