/*
 * Internal helpers for the tab layout: dp-to-pixel conversion, a text-centering offset and log.
 */
package github.xuqk.kdtablayout

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue

internal fun dpToPx(context: Context, dp: Float): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
  ).toInt()
}

internal fun Paint.FontMetrics.getBaselineToCenter(): Float {
  // Distance from the vertical center to the baseline. With ascent -20 and descent 6: 26/2 - 6 =
  // 7.
  return (descent - ascent) / 2 - descent
}

internal fun log(any: Any?) {
  any.toString()
}
