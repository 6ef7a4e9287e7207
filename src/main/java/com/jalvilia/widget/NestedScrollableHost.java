package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a horizontally scrolling child (a list inside a ViewPager2 page): while the child can
 * still scroll the way the finger moves sideways, the parents are kept from taking the gesture.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float initialX, initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && getParent() != null) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = e.getX();
                initialY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - initialX, dy = e.getY() - initialY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    // Sideways and the child can go on that way: it keeps the gesture.
                    boolean keep = Math.abs(dx) > Math.abs(dy) && child.canScrollHorizontally(dx > 0 ? -1 : 1);
                    getParent().requestDisallowInterceptTouchEvent(keep);
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
