/*
 * Passes each countdown value to the onTick callback unchanged.
 */
package com.jalvilia.page.bookCity

suspend fun countDownTickBlock( onTick: ((Int) -> Unit),it:Int) {
    onTick(it)
}
