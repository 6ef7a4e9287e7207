/*
 * Makes a RelativeLayout container that the user drags anywhere inside its parent and that snaps
 * to the nearer side, inset by mEdgeMargin, on release. On ACTION_DOWN, onInterceptTouchEvent
 * loads the overlap flag from the MMKV key "operate_video_drag_state" and records the down point
 * and start position. It then takes the gesture from children after 10 px of travel in either
 * axis. onTouchEvent moves and clamps the view and reports to an OnVideoDragListener as it nears
 * the parent's bottom or, in overlap state, leaves both sides. On ACTION_UP it snaps the view,
 * adjusts the top and calls onDragGone.
 */
package com.jalvilia.widget.videodragview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.mvvm.mmkv.MMKVUtils;
import com.novel.jalvilia.R;

public class VideoDragView extends RelativeLayout {

    /**
     * Set only by setPosition and returned by getmLeft and getmTop; dragging does not update them.
     */
    public int mLeftPos;
    public int mTopPos;
    public float mDownX;
    public float mDownY;
    public float mTouchDownX;
    public float mTouchDownY;
    /**
     * Inset from the snapped side on ACTION_UP, read from DragView index 0 with
     * mDefaultEdgeMargin, 40, as the px fallback.
     */
    public float mEdgeMargin;
    public int mDefaultEdgeMargin = 40;//drag view默认的边距

    /**
     * Captured on the intercepted ACTION_DOWN and passed unchanged to onDragGone when the gesture
     * ends.
     */
    public float mStartLeft;
    public float mStartTop;

    /**
     * Reloaded from MMKV on each intercepted ACTION_DOWN, and set to false once onDragShowAll
     * fires during a move.
     */
    public boolean mOverlapState;  //ture 覆盖了底部



    /**
     * Limits onDragCanShowBottom and the vibration to once per gesture; reset on ACTION_UP.
     */
    public boolean mShowingBottom = false;
    public int mMoveCount=0;

    public OnVideoDragListener mListener;

    /**
     * Returns false when the key has never been stored.
     */
    private boolean getOverlapState(){
      return MMKVUtils.INSTANCE.getBoolean("operate_video_drag_state",false);
    }

    /**
     * 接口回调
     */
    public interface OnVideoDragListener {
        void onDragTouchDown(View draView);
        void onDragShowAll(View draView);
        void onDragCanShowBottom(View draView);
        void onDragOverlapBottom(View draView,Boolean state);
        void onDragGone(View draView,Boolean state,float x,float y);
    }
    public void setVideoDragViewListener(OnVideoDragListener listener){
        this.mListener=listener;
    }


    /**
     * Vibrates for 100 ms. API 26 and later use a one-shot VibrationEffect at default amplitude,
     * older releases the duration overload. Both paths need the VIBRATE permission.
     */
    public final void vibrate2() {
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
        }
    }
    public int getmLeft() {
        return mLeftPos;
    }

    public int getmTop() {
        return mTopPos;
    }

    /**
     * Writes top and start margins; under RTL the start margin is measured from the parent's right
     * edge.
     */
    public void setPosition(int left,int top,int right,int bottom){
        mLeftPos =left;
        mTopPos =top;
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.topMargin=top;
        layoutParams.setMarginStart(left);
        setLayoutParams(layoutParams);
    }

    public VideoDragView(Context context) {
        this(context, null);
    }

    public VideoDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDragView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Read by raw styleable index; the TypedArray is recycled once the value is read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.jalvilia.storyon.R.styleable.DragView);
        mEdgeMargin = attributes.getDimension(0, mDefaultEdgeMargin);//留白尺寸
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
        // Down state is captured here because, once a move is stolen from a child, onTouchEvent
        // may receive no ACTION_DOWN.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (dx > 10 || dy > 10) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的位置
                mOverlapState = getOverlapState();
                mDownX = ev.getX();
                mDownY = ev.getY();
                // The snapshot is taken before any move changes getLeft and getTop.
                mStartLeft = getLeft();
                mStartTop = getTop();

                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                mMoveCount++;
                // 记录手指按下时的位置
                mDownX = event.getX();
                mDownY = event.getY();
                if (mListener!=null){
                    mListener.onDragTouchDown(this);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Coordinates are local to the moving view, so the offset from the fixed down
                // point is the travel since the last layout.
                float tempX = event.getX() - mDownX;
                float tempY = event.getY() - mDownY;
                boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                if (Math.abs(tempX) < 5 && Math.abs(tempY) < 5) {//点击态，不移动
                    break;
                }

                mMoveCount++;
                int left = getLeft() + (int) tempX;
                int top = getTop() + (int) tempY;
                int right = left + getWidth();
                int bottom = top + getHeight();

                ViewGroup viewGroup=(ViewGroup) getParent();
                int dragParentWidth = viewGroup.getWidth();
                int dragParentHeight =viewGroup.getHeight();

                // For example, a parent 1080 wide, a view 300 wide and a left of 900 give a right
                // of 1200, so the view is clamped to 780..1080.
                if (left < 0) {//左侧越界处理
                    left = 0;
                    right = getWidth();
                } else if (right > dragParentWidth) {//右侧越界处理
                    right = dragParentWidth;
                    left = dragParentWidth - getWidth();
                }

                if (top < 0) {//上侧越界处理
                    top = 0;
                    bottom = getHeight();
                } else if (bottom > dragParentHeight) {//下侧越界处理
                    bottom = dragParentHeight;
                    top = dragParentHeight - getHeight();
                }

                layout(left, top, right, bottom);
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.topMargin=top;
                // Under RTL the start margin is the gap to the parent's right edge, which is
                // dragParentWidth - right.
                if (isRtl) {
                    layoutParams.setMarginStart(dragParentWidth - right);
                } else {
                    layoutParams.setMarginStart(left);
                }

                // When overlap state is off, this fires once per gesture as the gap below the view
                // shrinks to R.dimen.dp_250 or less.
                if (dragParentHeight-bottom<=getContext().getResources().getDimension(R.dimen.dp_250)) {//控件显示到底部视图中
                    if (!mShowingBottom&&!mOverlapState) {
                        vibrate2();
                        mShowingBottom=true;
                        if (mListener!=null) {//视图可以展示到bottom
                            mListener.onDragCanShowBottom(this);
                        }
                    }
                }

                // While overlap state is off, every counted move reports true when the gap below
                // is at most R.dimen.dp_150, and false otherwise.
                if (!mOverlapState){
                    if (dragParentHeight-bottom<=getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_150) ){
                        if (mListener!=null) {
                            mListener.onDragOverlapBottom(this,true);
                        }
                    }else {
                        if (mListener!=null) {
                            mListener.onDragOverlapBottom(this,false);
                        }
                    }
                }

                // In overlap state, moving more than R.dimen.dp_100 from both side edges clears
                // the flag and reports onDragShowAll, so it fires at most once until the next
                // ACTION_DOWN reloads the flag.
                float showAllMargin = getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_100);
                if (mListener!=null&&left>showAllMargin&&dragParentWidth-right>showAllMargin
                    &&mOverlapState){
                    mOverlapState=false;
                    setLayoutParams(layoutParams);
                    mListener.onDragShowAll(this);
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                int dragParentWidth =  ((ViewGroup) getParent()).getWidth();
                int dragParentHeight = ((ViewGroup) getParent()).getHeight();

                // These are the gaps to each side edge; the smaller one picks the snap side, and a
                // tie snaps right.
                float left = getX();
                float right = dragParentWidth-(getX()+getWidth());


                int ucTop =(int)getY();
                int ucBottom =(int)getY()+getHeight();

                // A top above dp_60 is pushed down to dp_60. In overlap state, any gap under
                // dp_300 lifts the view to leave exactly dp_300. Otherwise only gaps between
                // dp_150 and dp_300 are lifted. For example, with dp_150 = 150 px and dp_300 = 300
                // px, a parent 2000 high and a view 400 high, a top of 1400 leaves a gap of 200,
                // so the top becomes 1300.
                if (ucTop < getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_60)) {//视图被卡到头
                    ucTop =(int) getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_60);
                    ucBottom = ucTop+getHeight();
                } else  if (mOverlapState&&dragParentHeight - ucBottom < getContext().getResources().getDimension(
                        R.dimen.dp_300)) {//卡住太低,且被视频底部遮挡
                    ucTop = (int) (dragParentHeight - getContext().getResources().getDimension(R.dimen.dp_300) - getHeight());
                    ucBottom = ucTop+getHeight();
                }else if (dragParentHeight-ucBottom<getContext().getResources().getDimension(R.dimen.dp_300)&&
                        dragParentHeight-ucBottom>getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_150)){
                    ucTop = (int) (dragParentHeight - getContext().getResources().getDimension(R.dimen.dp_300) - getHeight());
                    ucBottom = ucTop+getHeight();
                }

                boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

                if (left < right) {//偏左
                    // The view snaps to mEdgeMargin from the left, and under RTL the same spot is
                    // written as a start margin measured from the right.
                    layout((int) mEdgeMargin, ucTop, (int) (mEdgeMargin + getWidth()), ucBottom);
                    LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    if (isRtl) {
                        layoutParams.setMarginStart((int)(dragParentWidth - getWidth() - mEdgeMargin));
                    } else {
                        layoutParams.setMarginStart((int) mEdgeMargin);
                    }
                    layoutParams.topMargin=ucTop;
                    setLayoutParams(layoutParams);
                } else {//偏右
                    layout((int) (dragParentWidth - getWidth() - mEdgeMargin), ucTop, (int) (dragParentWidth - mEdgeMargin), ucBottom);
                    LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    if (isRtl) {
                        layoutParams.setMarginStart((int) mEdgeMargin);
                    } else {
                        layoutParams.setMarginStart((int) (dragParentWidth - getWidth() - mEdgeMargin));
                    }
                    layoutParams.topMargin=ucTop;
                    setLayoutParams(layoutParams);
                }

                // Reset so that the next gesture can trigger onDragCanShowBottom again.
                mShowingBottom = false;

                // Measured after layout(), so the gap reflects the adjusted top. Only a gap of at
                // most dp_150 with overlap state off reports true, and both branches pass the
                // start position from ACTION_DOWN.
                float a=dragParentHeight -(getY()+getHeight());
                if ((a) <= getContext().getResources().getDimension(com.belsavan.easyad.R.dimen.dp_150) && !mOverlapState) {//解析控件到底部
                    if (mListener!=null) {
                        mListener.onDragGone(this,true,mStartLeft,mStartTop);
                    }
                } else{//未穿过bottom不解析
                    if (mListener!=null) {
                        mListener.onDragGone(this,false,mStartLeft,mStartTop);
                    }
                }

                mMoveCount = 0;
                break;
            }
            default:
                break;
        }
        // Returning true consumes every event, including actions not handled above.
        return true;
    }

}
