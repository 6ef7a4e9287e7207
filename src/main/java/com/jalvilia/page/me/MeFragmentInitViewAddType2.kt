package com.jalvilia.page.me

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Always yields the layout given for this item type
class MeFragmentInitViewAddType2(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(addInterfaceType: Any, addPosition: Int): Int {
        return layout
    }
}
