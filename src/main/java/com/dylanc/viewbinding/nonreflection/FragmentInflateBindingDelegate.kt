/*
 * Inflates a fragment's view binding on first read, caches it and clears the cache after the view
 * lifecycle is destroyed, so a recreated view gets a fresh binding.
 */
package com.dylanc.viewbinding.nonreflection

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentInflateBindingDelegate<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            binding = try {
                inflate(thisRef.layoutInflater).apply {
                    if (this is ViewDataBinding) {
                        // Data-binding expressions then observe LiveData only while the view
                        // exists.
                        lifecycleOwner = thisRef.viewLifecycleOwner
                    }
                }
            } catch (e: IllegalStateException) {
                // Reading viewLifecycleOwner when the fragment has no view throws; this rethrows
                // with the property name.
                throw IllegalStateException("The property of ${property.name} has been destroyed.")
            }
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Posted, not cleared inline, so onDestroyView, which runs after this event,
                    // can still read the old binding.
                    handler.post { binding = null }
                }
            })
        }
        return binding!!
    }
}
