/*
 * An image view that only holds two values set by callers: the AnimatorSet that animates it and
 * the BubbleListItem bound to it. It never starts, cancels or reads either one itself, so callers
 * manage both.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.jalvilia.net.response.BubbleListItem

class BubbleImageView(context: Context) : AppCompatImageView(context) {
    /**
     * 当前View的Animator动画
     */
    var mAnimatorSet: AnimatorSet? = null

    /**
     * 当前View绑定的数据结构
     */
    var mBubbleItem: BubbleListItem? = null

    /**
     * 记录数据绑定
     *
     * @param bubbleItem
     */
    fun setDate(bubbleItem: BubbleListItem) {
        mBubbleItem = bubbleItem
    }

    /**
     * 记录动画
     *
     * @param animator
     */
    fun setAnimator(animator: AnimatorSet) {
        mAnimatorSet = animator
    }
}
