package github.xuqk.kdtablayout.widget.tab

import android.content.Context
import github.xuqk.kdtablayout.HsvEvaluator

/**
 * A text tab which morphs with color and size. The text color morphs using HSV algorithm while scrolling, and its
 * size morphs as in [KDSizeMorphingTextTab].
 */
open class KDColorMorphingTextTab(context: Context, text: String) : KDSizeMorphingTextTab(context, text) {
    /**
     * Created once per tab and reused on every scroll frame instead of allocating one per call.
     */
    private val hsvEvaluator: HsvEvaluator = HsvEvaluator()

    override fun onScrolling(selectedFraction: Float, selectedInLeft: Boolean) {
        // The parent applies the size morph first; this override only adds the color change.
        super.onScrolling(selectedFraction, selectedInLeft)

        setTextColor(hsvEvaluator.evaluate(selectedFraction, normalTextColor, selectedTextColor))
    }
}
