/*
 * Draws a numbered badge circle at the top-right corner of the tab's content area, shifted by
 * xBias and yBias, recomputing the content bounds on each draw.
 */
package github.xuqk.kdtablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.Px

import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.getBaselineToCenter
import github.xuqk.kdtablayout.widget.KDTab

/**
 * tab content（text，icon）右上角的 badge
 */
class KDContentEndRelativeBadge(tab: KDTab): KDNumberBadge(tab) {

    /**
     * 设置时以 dp 传入，保存为 px
     */
    @get:Px
    var xBias: Float = 0f
        set(value) {
            // The setter converts dp to px, so reading it back gives px, not the value passed in.
            field = dpToPx(tab.context, value).toFloat()
        }

    /**
     * 设置时以 dp 传入，保存为 px
     */
    @get:Px
    var yBias: Float = 0f
        set(value) {
            field = dpToPx(tab.context, value).toFloat()
        }

    override fun draw(canvas: Canvas) {
        if (!show) {
            return // dismissed
        }

        // content 的方框
        tab.computeContentBounds()
        // Subtracting tab.left turns the content's right edge into an offset from the tab's left
        // edge.
        val rectRight = tab.contentRect.right - tab.left // content 的右边位置
        val rectTop = tab.contentRect.top // content 的顶部位置

        paint.color = bgColor
        val cx = rectRight + xBias
        val cy = rectTop.toFloat() + yBias
        // Radius is half of size scaled by fraction: size 16 at fraction 0.5 gives radius 4.
        canvas.drawCircle(cx, cy, size / 2 * fraction, paint)

        if (showCount) {
            paint.color = countTextColor
            paint.textSize = countTextSize * fraction
            paint.textAlign = Paint.Align.CENTER
            paint.getFontMetrics(fontMetrics)
            val baseX = cx
            // The baseline offset centres the count text vertically on the circle's centre.
            val baseY = cy + fontMetrics.getBaselineToCenter()
            canvas.drawText(count.toString(), baseX, baseY, paint)
        }
    }
}
