/*
 * Draws a numbered badge circle near the tab's top-right corner, inset by marginEnd from the right
 * and marginTop from the top, with circle and count text scaled by fraction.
 */
package github.xuqk.kdtablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.Px

import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.getBaselineToCenter
import github.xuqk.kdtablayout.widget.KDTab

/**
 * [KDTab] 右上角的 badge
 */
class KDTabEndRelativeBadge(tab: KDTab): KDNumberBadge(tab) {


    @get:Px
    var marginEnd = 0f
            set(value) {
                // Converted from dp to px on set, so the getter returns px.
                field = dpToPx(tab.context, value).toFloat()
            }

    @get:Px
    var marginTop = 0f
        set(value) {
            field = dpToPx(tab.context, value).toFloat()
        }

    override fun draw(canvas: Canvas) {

        if (!show) {
            return // dismissed
        }

        paint.color = bgColor
        // The centre sits marginEnd left of the tab's right edge: width 120 with marginEnd 10 puts
        // it at x 110.
        canvas.drawCircle(tab.width - marginEnd,
                marginTop,
                size / 2 * fraction,
                paint)

        if (showCount) {
            paint.color = countTextColor
            paint.textSize = countTextSize * fraction
            paint.textAlign = Paint.Align.CENTER
            paint.getFontMetrics(fontMetrics)
            val baseX = tab.width - marginEnd
            val baseY = marginTop + fontMetrics.getBaselineToCenter()
            canvas.drawText(count.toString(), baseX, baseY, paint)
        }
    }
}
