/*
 * An image view that plays a follow animation. animationOn resets the icon, cancels any previous
 * animator and calls init, which builds and starts a new two-second scale animator. During the
 * shrink the icon switches to the followed drawable. When the animator ends, the callback is told,
 * and if showPos is 0 the view is hidden.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.novel.jalvilia.R

class CollectView : AppCompatImageView {
    var callback: CallBack? = null
    var objectAnimator: ObjectAnimator? = null

    var animationRunning = false

    var showPos = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun animationOff() {
        if (showPos == 0) {
            visibility = GONE
            setImageResource(R.drawable.icon_focuson)
            objectAnimator?.cancel()
        }
    }

    private fun init() {
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
        )
        objectAnimator?.duration = 2000
        objectAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationRunning = false
                if (null != callback) {
                    callback?.onAnimationEnd()
                }
                animationOff()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        objectAnimator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val scale = animation.getAnimatedValue("scaleX") as Float
            // Under 0.2 the view is at its smallest, so the icon swap is hidden inside the shrink;
            // it runs on every such frame, not once.
            if (scale < 0.2f) {
                setImageResource(R.drawable.icon_followed)
            }
        })
        objectAnimator?.start()
        animationRunning = true
    }

    fun setCallBack(callback: CallBack) {
        this.callback = callback
    }

    fun animationOn() {
        setImageResource(R.drawable.icon_focuson)
        // On a running animator, cancel also sends onAnimationEnd to the old listener, so the
        // callback and animationOff run before init starts the new one.
        objectAnimator?.cancel()
        init()
    }

    interface CallBack {
        fun onAnimationEnd()
    }
}
