/*
 * Base for indicators painted over a tab layout: subclasses set up in init, draw on a canvas and
 * track scroll progress between a start and end tab.
 */
package github.xuqk.kdtablayout.widget

import android.graphics.Canvas

import github.xuqk.kdtablayout.KDTabLayout

abstract class KDTabIndicator(val tabLayout: KDTabLayout) {

    abstract fun init()

    abstract fun draw(canvas: Canvas)

    /**
     * onTabScrolled
     * @param scrolledFraction: 滑动比例, range [0 - 1]
     */
    abstract fun onTabScrolled(startItem: Int, endItem: Int, scrolledFraction: Float)

    /**
     * Size defaults to zero until a subclass overrides it.
     */
    open val width: Int
        get() = 0

    open val height: Int
        get() = 0

    fun postInvalidate() {
        tabLayout.postInvalidate()
    }
}
