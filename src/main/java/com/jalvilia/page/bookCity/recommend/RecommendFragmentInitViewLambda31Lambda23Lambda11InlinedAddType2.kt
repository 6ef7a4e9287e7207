/*
 * A two-argument function that ignores model and position and always returns the layout it was
 * built with.
 */
package com.jalvilia.page.bookCity.recommend

import kotlin.jvm.internal.Lambda

class RecommendFragmentInitViewLambda31Lambda23Lambda11InlinedAddType2(

    private val layout: Int

) : Lambda<Int>(2), Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int {

        return layout

    }

}
