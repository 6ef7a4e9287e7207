/*
 * Pull-to-refresh header for a SmartRefreshLayout that turns its logo in step with the pull
 * distance and spins it endlessly while a refresh runs. During a drag the layout calls onMoving,
 * which sets the logo angle from the pull percent. onStateChanged swaps the hint text.
 * onStartAnimator begins the endless spin, and onFinish stops it. The shared animating flag is set
 * by startRotateAnimation and cleared by stopRotateAnimation. While it is set, onMoving leaves the
 * rotation alone, so the drag angle does not fight the running animator.
 */
package com.jalvilia.page.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class NewsRefreshHeadView extends FrameLayout implements RefreshHeader {

    public TextView hintView;
    public ImageView logoView;
    public ObjectAnimator rotateAnimator;
    /**
     * Last angle taken from the pull percent, as percent * 360. For example, percent 0.25 gives 90
     * degrees and percent 1 gives a full turn.
     */
    public float rotationAngle = 0f;
    public boolean animating = false;

    public NewsRefreshHeadView(@NonNull Context context) {
        this(context, null);
    }

    public NewsRefreshHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsRefreshHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_news_refresh_head, this);
        hintView = findViewById(R.id.tv_hint);
        logoView = findViewById(R.id.iv_logo);
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {


    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The spin start is posted to the view's message queue, so it runs after this layout
        // callback returns rather than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                startRotationFromPost(NewsRefreshHeadView.this);
            }
        });
    }

    public static void startRotationFromPost(NewsRefreshHeadView newsRefreshHeadView) {
        newsRefreshHeadView.startRotateAnimation();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The stop is queued on the UI thread like the start, so it runs after any already-posted
        // start. The returned 0 is the extra delay the layout waits before closing the header.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRotationFromPost(NewsRefreshHeadView.this);
            }
        }, 0);
        return 0;
    }

    public static void stopRotationFromPost(NewsRefreshHeadView newsRefreshHeadView) {
        newsRefreshHeadView.stopRotateAnimation();
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel layout, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the pull hint. States not listed leave the current text
        // unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                hintView.setText(R.string.pull_text);
                break;
            case ReleaseToRefresh:
                hintView.setText(R.string.freed_text);
                break;
            case Refreshing:
                hintView.setText(R.string.find_text);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // While the spin animator runs it owns the logo rotation, so drag updates are ignored
        // until stopRotateAnimation clears the flag.
        if (animating) return;

        if (isDragging) {
            rotationAngle = percent * 360f;
            logoView.setRotation(rotationAngle);
        } else {
            rotationAngle = percent * 360f;
            if (!animating) logoView.setRotation(rotationAngle);
            // An offset of 0 means the header has slid fully back. The queued stop cancels any
            // animator, resets the logo to 0 degrees and clears animating.
            if (offset == 0) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopRotationFromPost(NewsRefreshHeadView.this);
                    }
                }, 0);
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public final void startRotateAnimation() {
        // Each call builds a new animator from 0 to 360 degrees. The logo therefore jumps from its
        // drag angle to 0 when the spin starts.
        rotateAnimator = ObjectAnimator.ofFloat(logoView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500); // 一圈 0.5 秒
        rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.start();
        animating = true;
    }

    public final void stopRotateAnimation() {
        // The null check covers a stop that arrives before any start, such as the offset-0 path in
        // onMoving before the first refresh.
        if (rotateAnimator != null) rotateAnimator.cancel();
        logoView.setRotation(0); // 复位
        animating = false;
    }
}
