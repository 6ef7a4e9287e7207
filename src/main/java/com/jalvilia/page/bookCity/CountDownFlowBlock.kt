/*
 * Emits the remaining seconds from total down to 0 into the collector, waiting one second after
 * each; for example, total 3 gives 3, 2, 1, 0.
 */
package com.jalvilia.page.bookCity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun countDownFlowBlock(total:Int,  collector:FlowCollector<Int>,) :Unit{
    (total downTo 0 step 1).forEach { countDownFlowItem ->
        //countDownFlowItem:剩余的秒数
        collector.emit(countDownFlowItem)
        delay(1000)
    }
}
