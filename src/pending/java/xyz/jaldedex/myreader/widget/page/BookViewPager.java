/*
 * A ViewPager that keeps its normal paging but also watches each gesture. Once the finger has
 * moved past the touch slop, it calls a CallBack so the owner can clear its cursor. onTouchEvent
 * always returns true, so the pager consumes every event that reaches it.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BookViewPager extends ViewPager {
    private static final String TAG = BookViewPager.class.getName();

    public interface CallBack {

        /**
         * Called on every move event after the gesture has crossed the slop, not just once per
         * gesture.
         */
        void onTouchClearCursor();

    }

    private int mStartX = 0;
    private int mStartY = 0;
    private boolean isMove = false;

    private CallBack callBack;
    private RectF centerRect = null;
    private RectF leftRect = null;
    private RectF rightRect = null;
    private long totalPage;

    public BookViewPager(@NonNull Context context) {
        super(context);
    }

    public BookViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass handles paging first; the tracking below does not change its result.
        super.onTouchEvent(ev);
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMove) {
                    // Once set, isMove stays true until the next ACTION_DOWN. With a slop of 8 px
                    // and a down at x=100, a move to x=109 differs by 9 and sets it, while a move
                    // to x=107 does not.
                    isMove = Math.abs(mStartX - x) > slop || Math.abs(mStartY - y) > slop;
                }
                if (isMove) {
                    if (callBack != null) {
                        callBack.onTouchClearCursor();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove && leftRect != null) {
                    // taps on the page regions are not handled
                    RectF centerRect = this.centerRect;
                }
                break;
        }
        return true;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
