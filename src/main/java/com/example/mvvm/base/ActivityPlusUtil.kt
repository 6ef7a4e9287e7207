/*
 * Holds a process-wide fallback listener that BaseActivity uses when its own is null.
 */
package com.example.mvvm.base

object ActivityPlusUtil {
    var activityPlusListener: ActivityPlusListener? = null
}
