/*
 * Smooth-scrolls a RecyclerView so the target item's start edge lands on the list's start edge, on
 * both axes; set the target position before starting it.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Same start-edge snapping as TopAlignSmoothScroller, for passing straight to startSmoothScroll.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        // Aligns the item's left edge with the parent's, whichever direction the scroll comes
        // from.
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        // Same for the top edge in vertical lists.
        return SNAP_TO_START;
    }
}
