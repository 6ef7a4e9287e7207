/*
 * Turns AppBarLayout offset callbacks into one of four listener calls. Offset 0 means fully
 * expanded, and an offset whose size reaches the total scroll range means collapsed. Between those
 * two, the offset is compared with the last one seen: a larger value means the bar is opening, and
 * any other value means settled. A repeated offset is dropped, so each new position gives at most
 * one call.
 */
package com.sky.sea.util;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

/** Tells its listener which state an app bar moved into while it is scrolled: expanded, collapsed or in between. */
public class AppBarOffsetTracker implements AppBarLayout.OnOffsetChangedListener {

    public interface AppBarListener {
        void onIdle();

        void onExpanded();

        void onExpanding();

        void onSettled();

        void onCollapsed();
    }

    private AppBarListener listener;
    /**
     * Integer.MIN_VALUE marks that no offset has been seen yet, so the first in-between offset
     * reports settled, not expanding.
     */
    private int lastOffset = Integer.MIN_VALUE;

    public AppBarOffsetTracker(Context context) {
    }

    public void setListener(AppBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With no listener, lastOffset is not updated either.
        if (listener == null || verticalOffset == lastOffset) {
            return;
        }
        int previous = lastOffset;
        lastOffset = verticalOffset;
        if (verticalOffset == 0) {
            listener.onExpanded();
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            listener.onCollapsed();
        } else if (previous != Integer.MIN_VALUE && verticalOffset > previous) {
            listener.onExpanding();
        } else {
            listener.onSettled();
        }
    }
}
