/*
 * Blends two ARGB colors in HSV space for animators, going the short way around the hue circle and
 * blending alpha linearly.
 */
package github.xuqk.kdtablayout

import android.animation.TypeEvaluator
import android.graphics.Color

class HsvEvaluator : TypeEvaluator<Int> {
  /**
   * Scratch arrays that every call reuses, so one instance must not run two evaluations at once.
   */
  var startHsv = FloatArray(3)
  var endHsv = FloatArray(3)
  var outHsv = FloatArray(3)

  override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
    Color.colorToHSV(startValue, startHsv)
    Color.colorToHSV(endValue, endHsv)

    // 色调
    if (endHsv[0] - startHsv[0] > 180) {
      endHsv[0] -= 360
    } else if (endHsv[0] - startHsv[0] < -180) {
      endHsv[0] += 360
    }

    // 色调、饱和度、亮度
    outHsv[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * fraction
    // Wraps the blended hue back into the 0 to 360 range.
    if (outHsv[0] > 360) {
      outHsv[0] -= 360
    } else if (outHsv[0] < 0) {
      outHsv[0] += 360
    }
    outHsv[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * fraction
    outHsv[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * fraction

    // 透明度
    val startA = startValue ushr 24
    val endA = endValue ushr 24

    return Color.HSVToColor((startA + (endA - startA) * fraction).toInt(), outHsv)
  }
}
