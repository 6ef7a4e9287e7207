/*
 * Base for badges painted on a tab: subclasses supply draw, while show sets the flag and asks the
 * tab to redraw.
 */
package github.xuqk.kdtablayout.widget

import android.graphics.Canvas

abstract class KDBadge(val tab: KDTab) {

    var show = true

    abstract fun draw(canvas: Canvas)

    open fun dismiss() {
        if (!show) {
            // already dismiss
            return
        }
        show = false
    }

    open fun show() {
        show = true
        tab.invalidate()
    }
}
