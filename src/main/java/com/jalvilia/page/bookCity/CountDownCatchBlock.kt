/*
 * Handles a failed countdown flow by calling onFinish, whatever the error.
 */
package com.jalvilia.page.bookCity

import kotlinx.coroutines.flow.FlowCollector

suspend fun countDownCatchBlock( onFinish: (() -> Unit),collector:FlowCollector<Int>,  e:Throwable) {
    onFinish()
}
