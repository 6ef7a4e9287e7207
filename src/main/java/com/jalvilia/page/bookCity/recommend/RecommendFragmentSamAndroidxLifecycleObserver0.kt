/*
 * Wraps a (Any?) -> Unit function as an androidx Observer and forwards each value to it.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//RecommendFragment$sam$androidx_lifecycle_Observer$0

internal class RecommendFragmentSamAndroidxLifecycleObserver0(

    private val function: Function1<Any?, Unit> /* = (Any?) -> Unit */

) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        // Equal to any Observer adapter that wraps the same function, whatever its class.
        return other is Observer<*> &&

                other is FunctionAdapter &&

                functionDelegate == other.functionDelegate

    }

    override fun hashCode(): Int {

        // Hashes by the function, which keeps it consistent with equals.
        return functionDelegate.hashCode()

    }

    override fun onChanged(value: Any?) {

        // Passes the value through unchanged, null included.
        function.invoke(value)

    }

}
