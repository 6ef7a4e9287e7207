package com.jalvilia.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.novel.jalvilia.R

/**
 * animationOn shows icon_like and plays a wobble with a pulse. animationOff shows icon_like_fill
 * and resets the transforms.
 */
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
     * Builds a new animator on each call and starts it at once, so any earlier one must be
     * cancelled first.
     */
    private fun init() {
        val rotateDegree1Color1 = 0f
        val rotateDegree1Color1T1 = .1f
        val rotateDegree1Color2 = -20.0f
        val rotateDegree1Color3 = 0f
        val rotateDegree1Color3T1 = .2f
        val rotateDegree1Color4 = .3f
        val rotateDegree2Color1 = 20.0f
        val rotateDegree2Color2 = 0f
        val rotateDegree2Color2T1 = .4f
        val rotateDegree2Color3 = -20.0f
        val rotateDegree2Color3T1 = .5f
        val rotateDegree2Color4 = .6f
        val rotateDegree3Color1 = 0f
        val rotateDegree3Color2 = 20.0f
        val rotateDegree3Color3 = 0f
        val rotateDegree3Color4 = 1f
        val scaleRate1 = 1.2f
        val scaleRate2 = 1.0f
        // Rotation keyframes swing between -20 and 20 degrees and start and end at 0. Scale
        // alternates 1.2 and 1.0 over five even steps.
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                Keyframe.ofFloat(rotateDegree1Color1, 0f),
                Keyframe.ofFloat(rotateDegree1Color1T1, rotateDegree1Color2),
                Keyframe.ofFloat(rotateDegree1Color3T1, rotateDegree1Color3),
                Keyframe.ofFloat(rotateDegree1Color4, rotateDegree2Color1),
                Keyframe.ofFloat(rotateDegree2Color2T1, rotateDegree2Color2),
                Keyframe.ofFloat(rotateDegree2Color3T1, rotateDegree2Color3),
                Keyframe.ofFloat(rotateDegree2Color4, rotateDegree3Color1),
                Keyframe.ofFloat(.7f, rotateDegree3Color2),
                Keyframe.ofFloat(.8f, rotateDegree3Color3),
                Keyframe.ofFloat(.9f, rotateDegree3Color3),
                Keyframe.ofFloat(rotateDegree3Color4, 0f)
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
        // repeatCount 2 plays the 1000 ms cycle three times, about 3 seconds in all.
        objectAnimator!!.setDuration(1000)
        objectAnimator!!.repeatCount = 2
        objectAnimator!!.start()
    }

    private var objectAnimator: ObjectAnimator? = null
    fun animationOff() {
        setImageResource(R.drawable.icon_like_fill)
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
        // Cancel leaves the view mid-swing, so rotation and scale are reset by hand.
        rotation = 0f
        this.scaleX = 1f
        this.scaleY = 1f
    }

    fun animationOn() {
        setImageResource(R.drawable.icon_like)
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
        init()
    }

    fun getObjectAnimator(): ObjectAnimator? {
        return objectAnimator
    }

    /**
     * Replaces the held animator without cancelling it.
     */
    fun setObjectAnimator(objectAnimator: ObjectAnimator?) {
        this.objectAnimator = objectAnimator
    }
}
