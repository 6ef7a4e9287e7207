/*
 * When locked, takes over touch streams whose finger moves up more than 10 pixels between two
 * consecutive events, so its children stop receiving them; when unlocked it never intercepts.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class LockableViewPager2Overlay(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var mLastXIntercept = 0
    private var mLastYIntercept = 0
    private var isLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercepted = false
        val x = ev.x.toInt()
        val y = ev.y.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> intercepted = false
            MotionEvent.ACTION_MOVE -> {
                if (isLocked) {
                    // A positive value means the finger moved up: last y 500 and now 485 gives 15,
                    // which intercepts. The comparison is per event, not measured from the down
                    // point.
                    val yDiff = mLastYIntercept - y
                    intercepted = yDiff > 10 // Adjust threshold as needed
                }
            }
            MotionEvent.ACTION_UP -> intercepted = false
        }
        // Update last touch points for the next event
        mLastXIntercept = x
        mLastYIntercept = y

        return intercepted
    }


    fun updateLockedState(isLocked: Boolean) {
        this.isLocked = isLocked
    }
}
