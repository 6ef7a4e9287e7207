/*
 * Lets a lambda serve as an androidx Observer of any value.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// 将函数适配为 Observer，相等性按所包装的函数判断
class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * A fresh adapter around the same lambda, or any FunctionAdapter Observer with that delegate,
     * equals this one.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && (other is FunctionAdapter)
                && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
