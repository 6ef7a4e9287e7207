/*
 * A LinearLayout whose touch interception is a switch: while the flag is on, the layout takes
 * touch events and its children get none; while it is off, events pass to the children as usual.
 * The flag starts from the distribute_event XML attribute, which defaults to false, and the setter
 * can change it at runtime.
 */
package com.base.scaffold.mvvm.mvvmhabit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.base.scaffold.R;

public class ControlDistributeLinearLayout extends LinearLayout {

    /**
     * Read on every call to onInterceptTouchEvent, so a change applies from the next intercept
     * check.
     */
    private boolean isDistributeEvent = false;

    public ControlDistributeLinearLayout(Context context) {
        this(context, null);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ControlDistributeLinearLayout);
        // False when the attribute is absent or attrs is null.
        isDistributeEvent = a.getBoolean(R.styleable.ControlDistributeLinearLayout_distribute_event, false);
    }

    public boolean isDistributeEvent() {
        return isDistributeEvent;
    }

    public void setDistributeEvent(boolean distributeEvent) {
        isDistributeEvent = distributeEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true makes LinearLayout send the rest of the gesture to this view's own
        // onTouchEvent, and children get a cancel event.
        return isDistributeEvent();
        // 通过这个布局的设置控制其他布局点击事件是否随着本布局
    }
}
