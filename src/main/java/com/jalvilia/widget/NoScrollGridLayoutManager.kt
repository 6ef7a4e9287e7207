/*
 * GridLayoutManager that reports no scrolling on either axis, so the RecyclerView using it lays
 * out its grid but never scrolls; the constructors only pass their arguments to GridLayoutManager.
 */
package com.jalvilia.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager : GridLayoutManager {
    /**
     * Horizontal canScroll
     *
     * @return always false
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    /**
     * Longitudinal canScroll
     *
     * @return always false
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    constructor(context: Context, spanCount: Int) : super(context, spanCount)
    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout)
}
