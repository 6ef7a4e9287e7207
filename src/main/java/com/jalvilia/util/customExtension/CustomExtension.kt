/*
 * Adds safeObserve, which observes a MutableLiveData for the owner's lifecycle and swallows any
 * exception that onChange throws.
 */
package com.jalvilia.util.customExtension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T : Any> MutableLiveData<T>.safeObserve(
    owner: LifecycleOwner,
    onChange: ((T) -> Unit)
) {
    observe(owner, Observer<T> {
        try {
            onChange.invoke(it)
        } catch (e: Exception) {
            // Reset LiveData's dispatching flag so later values are still delivered
            val field = this.javaClass.superclass.getDeclaredField("mDispatchingValue")
            // mDispatchingValue is private, so it is reached by reflection on the receiver's
            // direct superclass, which for a plain MutableLiveData is LiveData.
            field.isAccessible = true
            field.setBoolean(this, false)
        }
    })
}
