package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Wraps an item and calls its IExposureCallback once the item has stayed at least showRatio
 * visible on screen for timeLimit ms. It reports again only after it has been out of sight (or
 * got a new callback, as a recycled item does).
 */
public class ExposureLayout extends FrameLayout {
    private final Rect visibleRect = new Rect();
    private IExposureCallback exposureCallback;
    private float showRatio = 0.5f;
    private long timeLimit;
    private boolean waiting, reported;

    private final Runnable report = () -> {
        waiting = false;
        reported = true;
        if (exposureCallback != null) exposureCallback.show();
    };
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        checkExposure();
        return true;
    };

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExposureCallback(IExposureCallback callback) {
        exposureCallback = callback;
        reset();
        checkExposure();
    }

    /** The share of the item's area that must be on screen, 0..1. */
    public void setShowRatio(float ratio) {
        showRatio = ratio;
    }

    /** How long, in ms, the item must stay visible before it counts as seen. */
    public void setTimeLimit(long ms) {
        timeLimit = ms;
    }

    private void reset() {
        removeCallbacks(report);
        waiting = false;
        reported = false;
    }

    private boolean isExposed() {
        long area = (long) getWidth() * getHeight();
        if (!isShown() || area == 0 || !getGlobalVisibleRect(visibleRect)) return false;
        return (long) visibleRect.width() * visibleRect.height() >= showRatio * area;
    }

    private void checkExposure() {
        if (exposureCallback == null) return;
        if (!isExposed()) {
            reset();
        } else if (!reported && !waiting) {
            waiting = true;
            postDelayed(report, timeLimit);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        checkExposure();
    }
}
