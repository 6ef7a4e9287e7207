/*
 * Keeps progress as a float where 100 is a full circle, and redraws on every change. setProgress
 * is the path that notifies the max listener, and an animator started by setProgressAnimated feeds
 * it on every frame. setProgressByInit only stores the value and redraws, so a restored value
 * fires nothing. release stops a running animation, and each new animation calls it first, so only
 * one runs at a time.
 */
package com.sky.sea.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sky.sea.callback.IProgressMaxListener;

/** The read-reward ring: draws progress 0..100 as an arc and tells its listener when it reaches 100. */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private IProgressMaxListener progressMaxListener;
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setProgressMaxListener(IProgressMaxListener listener) {
        progressMaxListener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
        // Fires on every call at or above 100, not just once, so repeated calls notify again.
        if (progress >= 100 && progressMaxListener != null) {
            progressMaxListener.onProgressMaxListener(progress);
        }
    }

    public void setProgressByInit(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** Runs the ring from start to end over the given seconds. */
    public void setProgressAnimated(int start, int end, int seconds) {
        release();
        animator = ValueAnimator.ofFloat(start, end);
        // For example, seconds 5 gives a 5000 ms run. It uses ValueAnimator's default
        // accelerate-decelerate timing, so progress is not linear in time.
        animator.setDuration(seconds * 1000L);
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    public void release() {
        if (animator != null) {
            // Drops the frame listener so that this animator calls setProgress no more.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by the stroke width so the stroke is not clipped at the view edges.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFC107"));
        // The arc starts at -90 degrees, the top, and sweeps clockwise: progress 25 draws 90
        // degrees, and any value of 100 or more draws the full circle.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}
