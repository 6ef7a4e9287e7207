/*
 * Debug-gated wrapper over android.util.Log. Every call checks IS_DEBUG and drops the message
 * while the flag is false, which it is until init(true) is called.
 */
package com.example.mvvm.tools

import android.util.Log

/**
 * Logs only while IS_DEBUG is set (init(true)); release builds log nothing.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    var IS_DEBUG = false

    fun init(isDebug: Boolean) {
        IS_DEBUG = isDebug
    }

    fun e(msg: String?) {
        e(TAG, msg)
    }

    fun e(tag: String?, msg: String?) {
        // Kotlin's toString on a null message gives the text "null", so Log never receives a null
        // message.
        if (IS_DEBUG) Log.e(tag, msg.toString())
    }

    fun i(msg: String?) {
        i(TAG, msg)
    }

    fun i(tag: String?, msg: String?) {
        if (IS_DEBUG) Log.i(tag, msg.toString())
    }

    fun showHttpApiLog(msg: String?) {
        i("HttpApi", msg)
    }

    fun showHttpHeaderLog(msg: String?) {
        i("HttpHeader", msg)
    }
}
