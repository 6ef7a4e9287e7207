/*
 * Makes a RelativeLayout container that the user drags up and down while it stays pinned to the
 * left or right edge of its parent. onInterceptTouchEvent records the down point and takes the
 * gesture from child views after more than 10 px of vertical travel. onTouchEvent then follows the
 * finger with layout() and copies the position into the margins so later layout passes keep it. On
 * release the top is pushed below R.dimen.dp_60 and at least R.dimen.dp_300 above the parent's
 * bottom. The parent must be a RelativeLayout, since getLayoutParams() is cast to its
 * LayoutParams.
 */
package com.jalvilia.widget.videodragview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.mvvm.tools.LogUtil;
import com.belsavan.easyad.R;

public class SideDragView extends RelativeLayout {
    /**
     * Bounds from the last counted ACTION_MOVE; getmLeft and getmTop return these, so ACTION_UP
     * and setPlace do not change them.
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    /**
     * Written by both onInterceptTouchEvent and onTouchEvent, so moves are measured from the down
     * point whichever of them saw ACTION_DOWN.
     */
    public float mDownX = 0;
    public float mDownY = 0;
    public float mTouchX;
    public float mTouchY;
    public float mMarginSize;
    public int mDefaultMargin = 0;//drag view默认的边距
    public boolean mAlignLeft = false;//是否靠左
    public boolean mAlignRight = false;//是否靠右

    public interface OnDragViewClickListener{}

    public int getmLeft() {
        return mLeft;
    }

    public int getmTop() {
        return mTop;
    }

    /**
     * Incremented on ACTION_DOWN and on each move past the 5 px dead zone, reset to 0 on
     * ACTION_UP.
     */
    public int mMoveCount=0;

    public OnDragViewClickListener getOnDragViewClickListener() {
        return null;
    }

    public void setOnDragViewClickListener(OnDragViewClickListener pOnDragViewClickListener) {
    }
    /**
     * Places the view at the given top in px, flush left when mAlignLeft is set and otherwise
     * flush with the parent's right edge.
     */
    public void setPlace(int top){
        LogUtil.INSTANCE.e("SideDragView","setPlace");
        // A width of 0 means the parent has not been laid out yet, so the call is posted to the
        // message queue and retried until a width exists.
        if (((ViewGroup) getParent()).getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    setPlace(top);
                }
            });
            return;
        }

        int dragParentWidth = ((ViewGroup) getParent()).getWidth();

        int left;
        if (mAlignLeft) {//靠左
            left=0;
        } else {//靠右
            left= dragParentWidth - getWidth();
        }

        // The margins keep the placement through the next layout pass, while layout() applies it
        // at once.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
        layout(left,  top, left + getWidth(), top + getHeight());
        requestLayout();
        invalidate();
    }

    public SideDragView(Context context) {
        this(context, null);
    }

    public SideDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

        setFocusableInTouchMode(true);
        setClickable(true);
        setFocusable(true);

    }

    /**
     * 初始化attrs属性
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        // Values are read by raw styleable index, and the TypedArray is recycled once they are
        // read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.jalvilia.storyon.R.styleable.DragView);
        mAlignLeft = attributes.getBoolean(2, false);//默认不靠左
        mAlignRight = attributes.getBoolean(3, false);//默认不靠右
        mMarginSize = attributes.getDimension(0, mDefaultMargin);//留白尺寸
        attributes.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Falls back to onTouchEvent when the default dispatch, children included, leaves the
        // event unconsumed.
        if(super.dispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }




    /**
     * 当前方法仅用于viewGroup，view不用
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true steals the rest of the gesture from the child that took the down event,
        // so onTouchEvent may then see moves with no ACTION_DOWN of its own.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(ev.getY() - mDownY) > 10) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的位置
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mMoveCount++;
                // 记录手指按下时的位置
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Coordinates are relative to this view, which moves with the finger, so the
                // offset from the unchanged down point is the travel since the last layout.
                float tempX = event.getX() - mDownX;
                float tempY = event.getY() - mDownY;

                if (Math.abs(tempY) < 5 && Math.abs(tempX) < 5) {
                    break;
                }

                mMoveCount++;
                mTop = (int) (getTop() + tempY);
                mBottom = mTop + getHeight();
                // The view is never placed freely in x: it starts at 0 when left-aligned, and
                // otherwise its right edge sits on the parent's right edge.
                if (mAlignLeft) {
                    mLeft = 0;
                    mRight = getWidth();
                } else {
                    mRight = ((ViewGroup) getParent()).getWidth();
                    mLeft = mRight - getWidth();
                }
                // For example, a parent 1000 high, a view 200 high and mTop 850 give mBottom 1050,
                // so the view is clamped to 800..1000.
                if (mTop <= 0) {
                    mTop = 0;
                    mBottom = getHeight();
                } else if (mBottom > ((ViewGroup) getParent()).getHeight()) {
                    mBottom = ((ViewGroup) getParent()).getHeight();
                    mTop = ((ViewGroup) getParent()).getHeight() - getHeight();
                }
                layout(mLeft, mTop,  mRight, mBottom);

                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins(mLeft,mTop,0,0);
                setLayoutParams(layoutParams);
                LogUtil.INSTANCE.e("SideDragView","ACTION_MOVE"+"top="+mTop);
                break;
            }
            case MotionEvent.ACTION_UP: {
                mMoveCount = 0;

                int ucTop =(int)getY();
                int ucBottom =ucTop+ getHeight();

                int dragParentWidth = ((ViewGroup) getParent()).getWidth();
                int dragParentHeight = ((ViewGroup) getParent()).getHeight();

                float left = getX();
                float top = ucTop;

                LogUtil.INSTANCE.e("SideDragView","ACTION_UP"+"parentHeight="+dragParentHeight);
                // Suppose dp_300 resolves to 300 px, the parent is 1000 high and the view 200. A
                // top of 600 leaves 200 px below, which is under 300, so top becomes 1000 - 300 -
                // 200 = 500.
                if (top<getContext().getResources().getDimension(R.dimen.dp_60)) {
                        top=getContext().getResources().getDimension(R.dimen.dp_60);
                } else if (dragParentHeight - ucBottom < getContext().getResources().getDimension(
                        com.novel.jalvilia.R.dimen.dp_300)) {
                        top = dragParentHeight - getContext().getResources().getDimension(com.novel.jalvilia.R.dimen.dp_300) - getHeight();
                }
                if (mAlignLeft) {//靠左
                    left=0;
                } else if (mAlignRight) {//靠右
                    left = dragParentWidth - getWidth();
                }
                layout((int) left, (int) top, (int) (left + getWidth()), (int) (top + getHeight()));
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins((int)left,(int)top,0,0);
                setLayoutParams(layoutParams);


                LogUtil.INSTANCE.e("SideDragView","ACTION_UP"+"top="+top);

                break;
            }
            default:
                break;
        }
        return true;
    }

}
