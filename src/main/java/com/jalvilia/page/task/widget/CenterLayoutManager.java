/*
 * Centers the target item when a RecyclerView smooth-scrolls to a position. smoothScrollToPosition
 * hands the position to a CenterSmoothScroller, and that scroller's calculateDtToFit lines up the
 * item's center with the container's center instead of just bringing the item into view.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    /**
     * 创建布局管理器
     *
     * @param orientation 布局方向
     * @param reverseLayout 是否反转布局
     */
    public CenterLayoutManager(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * 创建布局管理器
     *
     * @param attrs 布局属性
     * @param defStyleAttr 默认Style的属性
     * @param defStyleRes 默认Style资源
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The RecyclerView.State argument is not used; only the position and the RecyclerView's
     * context matter here.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * 需要滚动的距离计算器
     * 见 {@see LinearSmoothScroller#calculateDtToFit}
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 当前view中心
            int currentViewCenter = viewStart + (viewEnd - viewStart) / 2;
            // boxStart和boxEnd代表RecyclerView的top和bottom，即view所在容器，这里container中心
            int containerCenter = boxStart + (boxEnd - boxStart) / 2;
            // snapPreference is ignored, so every target ends up centered. Example: a view
            // spanning 100..300 has center 200, and a box spanning 0..1000 has center 500, so the
            // result is 300 and the view moves 300 px toward the end.
            return containerCenter - currentViewCenter;
        }
    }
}
