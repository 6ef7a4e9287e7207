/*
 * Like icon that switches between two drawables. animationOn shows icon_like and plays a
 * rotate-and-pulse animation, while animationOff shows icon_like_fill and returns the view to
 * rest. The current animator lives in objectAnimator, which both methods cancel before acting and
 * which the getter and setter expose.
 */
package com.jalvilia.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.novel.jalvilia.R

class LikeView : AppCompatImageView {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Rotation swings to -20, 0 and +20 degrees at each tenth of the 1000 ms run and holds 0 from
     * 0.8 on. The six scale values are spread evenly, alternating 1.2 and 1.0 every 200 ms and
     * ending at 1.0.
     */
    private fun init() {
        val scaleRate1 = 1.2f
        val scaleRate2 = 1.0f
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -20.0f),
                Keyframe.ofFloat(.2f, 0f),
                Keyframe.ofFloat(.3f, 20.0f),
                Keyframe.ofFloat(.4f, 0f),
                Keyframe.ofFloat(.5f, -20.0f),
                Keyframe.ofFloat(.6f, 0f),
                Keyframe.ofFloat(.7f, 20.0f),
                Keyframe.ofFloat(.8f, 0f),
                Keyframe.ofFloat(.9f, 0f),
                Keyframe.ofFloat(1f, 0f)
            ),
            PropertyValuesHolder.ofFloat(
                "scaleX",
                scaleRate1,
                scaleRate2,
                scaleRate1,
                scaleRate2,
                scaleRate1,
                scaleRate2
            ),
            PropertyValuesHolder.ofFloat(
                "scaleY",
                scaleRate1,
                scaleRate2,
                scaleRate1,
                scaleRate2,
                scaleRate1,
                scaleRate2
            )
        )
        objectAnimator!!.setDuration(1000)
        // Two repeats mean three plays, about 3000 ms in all.
        objectAnimator!!.repeatCount = 2
        objectAnimator!!.start()
    }

    private var objectAnimator: ObjectAnimator? = null
    fun animationOff() {
        setImageResource(R.drawable.icon_like_fill)
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
        // cancel() leaves rotation and scale at their mid-animation values, so they are reset to
        // rest explicitly.
        rotation = 0f
        this.scaleX = 1f
        this.scaleY = 1f
    }

    fun animationOn() {
        setImageResource(R.drawable.icon_like)
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
        // Builds and starts a fresh animator each time, replacing the stored reference.
        init()
    }

    fun getObjectAnimator(): ObjectAnimator? {
        return objectAnimator
    }

    fun setObjectAnimator(objectAnimator: ObjectAnimator?) {
        this.objectAnimator = objectAnimator
    }
}
