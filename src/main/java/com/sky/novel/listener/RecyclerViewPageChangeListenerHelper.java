package com.sky.novel.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * RecyclerView 用SnapHelper 实现页面 分页 监听
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private SnapHelper snapHelper;
    /**
     * Starts at NO_POSITION so the first idle state always reports a page, even when that page is
     * 0.
     */
    private int oldPosition = RecyclerView.NO_POSITION;

    private OnPageChangeListener2 onPageChangeListener;
    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener2 onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     * {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Falls back to 0 when the snap helper finds no snap view, so an empty list reports page 0
        // once.
        int position = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = snapHelper.findSnapView(layoutManager);
        if (view != null) {
            position = layoutManager.getPosition(view);
        }

        // With no listener, nothing is forwarded and oldPosition is never updated.
        if (onPageChangeListener != null) {
            // Every state change is forwarded first. onPageSelected fires only after the scroll
            // settles at idle on a position different from the last one reported.
            onPageChangeListener.onScrollStateChanged2(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (oldPosition != position) {
                    oldPosition = position;
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageChangeListener2 {

        /**
         * This method will be triggered only when the page scrolling
         * is completed.
         *
         * @param position The position of the page that has been selected.
         */
        void onPageSelected(int position);

        /**
         * Callback method to be invoked when the RecyclerView has been scrolled.
         * @param recyclerView The RecyclerView which scrolled.
         * @param x The amount of horizontal scroll.
         * @param y The amount of vertical scroll.
         */
        void onPageScrolled(RecyclerView recyclerView,int x, int y);

        /**
         * Callback method to be invoked when RecyclerView's scroll state changes.
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
         * {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
         */
        void onScrollStateChanged2(RecyclerView recyclerView, int newState);

    }
}
