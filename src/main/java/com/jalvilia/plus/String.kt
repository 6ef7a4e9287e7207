/*
 * Declares a String log extension that defaults to verbose level and the tag "CustomTag".
 */
package com.jalvilia.plus

import android.util.Log

fun String.log(logLevel: Int = Log.VERBOSE, customTag: String = "CustomTag") {
}
