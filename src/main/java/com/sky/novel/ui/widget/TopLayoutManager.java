/*
 * Provides a LinearLayoutManager whose smooth scrolls end with the target item aligned to the
 * start edge of the list. That edge is the left when the list is horizontal and the top when it is
 * vertical, instead of the default minimal scroll that stops once the item is visible.
 */
package com.sky.novel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopLayoutManager extends LinearLayoutManager {
    public TopLayoutManager(Context context) {
        super(context);
    }

    public TopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The state argument is not used; the scroller alone decides the target and the final
        // alignment.
        RecyclerView.SmoothScroller scroller = new TopAlignSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Returning SNAP_TO_START on both axes makes the scroll stop with the item's leading edge on
     * the list's leading edge.
     */
    public static class TopAlignSmoothScroller extends LinearSmoothScroller {
        public TopAlignSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
