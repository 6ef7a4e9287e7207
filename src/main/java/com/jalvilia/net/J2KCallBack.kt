package com.jalvilia.net

/**
 * Answer of a JavaToKotlinNet call whose result type the caller does not name: the response data,
 * or null when the call failed.
 */
interface J2KCallBack {
    fun backT(t: Any?)
}
