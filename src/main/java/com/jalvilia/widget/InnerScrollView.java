/*
 * A ScrollView that can sit inside other ScrollViews. When a drag is mostly vertical it asks every
 * ScrollView ancestor not to intercept, so it scrolls itself. When it is at its top or bottom edge
 * it gives the gesture back to its parent, and on release or cancel it clears that request. The
 * event is always passed on to ScrollView, so normal scrolling is kept.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {
    public int maxScrollY = -1;
    public float downX = 0;
    public float downY = 0;
    public boolean intercepting = false;

    public InnerScrollView(Context context) {
        super(context);
    }

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getMaxY() {
        // Largest scroll offset is the child's height minus this view's height, e.g. 1200 minus
        // 800 gives 400; with no child it is -1.
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() - getHeight() : -1;
    }

    public final void disallowParentIntercept(ViewParent parent) {
        // Starts at the parent of the given view, so calling it with this begins at the direct
        // parent and walks up to the root.
        final ViewParent parent1 = parent.getParent();
        if (parent1 == null) {
            return;
        }
        if (parent1 instanceof ScrollView) {
            parent1.requestDisallowInterceptTouchEvent(true);
        }
        disallowParentIntercept(parent1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Taken again at each touch-down so changes in content height are picked up.
                maxScrollY = getMaxY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX() - downX;
                float moveY = ev.getY() - downY;
                // The direction is decided once per gesture, and ties count as vertical, e.g. a
                // move of 5 by 5.
                if (!intercepting && Math.abs(moveY) >= Math.abs(moveX)) {
                    disallowParentIntercept(this);
                    intercepting = true;
                }
                // With no child maxScrollY is -1, so this check always passes and the parent is
                // released at once.
                if (intercepting && (getScrollY() <= 0 || getScrollY() >= maxScrollY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepting = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepting = false;
                break;
        }
        // Called in every case, after the intercept bookkeeping, so the touch still reaches
        // ScrollView's own handling.
        return super.dispatchTouchEvent(ev);
    }
}
