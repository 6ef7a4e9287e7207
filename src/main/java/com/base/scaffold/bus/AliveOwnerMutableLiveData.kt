/*
 * Makes a newly added observer skip the value that was set before it subscribed. After
 * super.observe registers the observer, hook reads private LiveData fields by reflection. It finds
 * the observer's wrapper in mObservers and copies the LiveData's mVersion into the wrapper's
 * mLastVersion, so dispatch treats the current value as already delivered while later updates
 * still arrive.
 */
package com.base.scaffold.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class AliveOwnerMutableLiveData<T> : MutableLiveData<T>() {
    private fun hook(observer: Observer<in T>) {
        //get objectWrapper
        val liveDataClass = LiveData::class.java
        val fieldObservers = liveDataClass.getDeclaredField("mObservers").also {
            it.isAccessible = true
        }
        val objectsObservers = fieldObservers[this]
        val methodGetObserver = objectsObservers.javaClass.getDeclaredMethod("get", Any::class.java).also {
            it.isAccessible = true
        }
        val objectWrapperEntry = methodGetObserver.invoke(objectsObservers, observer) as Map.Entry<*, *>
        val objectWrapper = objectWrapperEntry.value

        //fresh objectWrapper mLastVersion
        val objectWrapperClass = objectWrapper!!.javaClass.superclass
        val fieldLastVersion = objectWrapperClass!!.getDeclaredField("mLastVersion").also {
            it.isAccessible = true
        }
        val fieldVersion = liveDataClass.getDeclaredField("mVersion").also {
            it.isAccessible = true
        }
        val concurrent = fieldVersion[this]
        fieldLastVersion[objectWrapper] = concurrent
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // hook must run after super.observe, because the wrapper only exists once the observer is
        // registered.
        hook(observer)
    }
}
