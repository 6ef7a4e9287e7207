/*
 * A ScrollView that takes over a touch gesture only when a move is more vertical than horizontal,
 * leaving taps and sideways drags to its children.
 */
package com.sky.novel.ui.widget;

import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    /**
     * Position of the previous event, overwritten at the end of every intercept call.
     */
    public float lastX;
    public float lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // 滑动距离  
        float deltaX = 0;
        float deltaY = 0;
        boolean b = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                super.onInterceptTouchEvent(ev);  // 在按住的默认返回false，这样可以让其内部的子View获取到点击事件，后面再滑动吧  
                b = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the down point. For
                // example, dx 5 and dy 12 intercepts, while dx 12 and dy 12 does not, so ties go
                // to the child.
                deltaX = x - lastX;
                deltaY = y - lastY;
                // true if Y move  
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    b = true;
                } else {
                    b = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                b = false;
                break;
        }
        lastX = x;
        lastY = y;
        return b;
    }

    protected FScrollView() {
        super(null);
    }
}
