/*
 * A vertical LinearLayout that holds a position, a comment response and a bound drawable set
 * through its setters, and reports its floor count as its number of child views. With no children
 * it measures itself as zero by zero and takes no space; otherwise LinearLayout does the
 * measuring. The draw and layout overrides only call the superclass.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvilia.page.myComment.entity.MyCommentResponse;

public class FloorView extends LinearLayout {
    public int position;
    public int spacing;
    public MyCommentResponse comments;
    public Drawable boundDrawable;

    public FloorView(Context context) {
        super(context);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        // Three density-independent pixels converted to pixels and truncated, e.g. density 2.0
        // gives 6 and density 1.5 gives 4.5, cut to 4.
        spacing = (int) (context.getResources().getDisplayMetrics().density * 3);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipping super.onMeasure here is allowed because setMeasuredDimension is still called,
        // which onMeasure requires.
        if (getChildCount() <= 0){
            setMeasuredDimension(0,0);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public int getFloorNum() {
        return this.getChildCount();
    }
    //评论评论监听

    public void setmCommentItemOnClick(CommentFloorAdapter.CommentItemClickListener mCommentItemOnClick) {

    }

    public void setFactory(AbstractWidgetMarker factory){

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setComments(MyCommentResponse comments) {
        this.comments = comments;
    }

    public void setBoundDrawer(Drawable drawable) {
        this.boundDrawable = drawable;
    }
}
