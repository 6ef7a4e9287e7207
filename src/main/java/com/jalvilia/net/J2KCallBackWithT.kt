package com.jalvilia.net

/**
 * Answer of a JavaToKotlinNet call: the response data, or null when the call failed.
 */
interface J2KCallBackWithT<in T> {
    fun backT(t: T?)
}
