/*
 * Declares a single no-argument callback, show(), for implementers to supply.
 */
package com.jalvilia.widget

interface IExposureCallback {
    public fun show()
}
