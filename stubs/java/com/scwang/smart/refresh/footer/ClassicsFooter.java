// Stand-in for SmartRefreshLayout 2.x's ClassicsFooter (scwang90; the registry's AAR needs the old support
// library): a line of text that says what the footer is doing, with its texts settable for all footers.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView implements RefreshFooter {
    /**
     * These stay null until the app sets them, which leaves the footer blank; the library fills
     * null ones from its string resources.
     */
    public static String REFRESH_FOOTER_PULLING, REFRESH_FOOTER_RELEASE, REFRESH_FOOTER_LOADING, REFRESH_FOOTER_REFRESHING,
            REFRESH_FOOTER_FINISH, REFRESH_FOOTER_FAILED, REFRESH_FOOTER_NOTHING;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        // False leaves the old text in place; the library shows its pulling text again.
        if (noMoreData) setText(REFRESH_FOOTER_NOTHING);
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) return;
        if (newState == RefreshState.Loading) setText(REFRESH_FOOTER_LOADING);
        else if (newState == RefreshState.Refreshing) setText(REFRESH_FOOTER_REFRESHING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        // The library returns a finish delay, 500 ms by default, for the layout to wait.
        return 0;
    }

    @Override
    public View getView() { return this; }

    @Override
    public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) setTextColor(colors[1]);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {}

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {}

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public boolean isSupportHorizontalDrag() { return false; }
}
