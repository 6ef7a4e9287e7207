/*
 * Scroll view that caps its measured height at a styleable maximum and measures normally when no
 * value above 0 is set.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import com.jalvilia.storyon.R

class MaxHeightNestedScrollView : NestedScrollView {
    private var mMaxHeight = 0

    /**
     * Skips initialize, so the cap stays 0 and is off.
     */
    constructor(context: Context?) : super(context!!)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // getLayoutDimension also accepts match_parent or wrap_content, whose negative values
        // leave the cap off; the default is the current 0.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightScrollView
        )

        // first attribute of MaxHeightScrollView: the maximum height
        mMaxHeight = a.getLayoutDimension(
            0,
            mMaxHeight
        )

        a.recycle()
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        @Suppress("NAME_SHADOWING") var heightMeasureSpec = heightMeasureSpec

        // AT_MOST lets content stay smaller: with a 300 px cap, 500 px of content measures 300 and
        // scrolls, while 120 px measures 120. The parent's own height spec is replaced.
        if (mMaxHeight > 0) heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
