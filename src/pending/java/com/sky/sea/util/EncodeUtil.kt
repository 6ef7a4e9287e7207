package com.sky.sea.util

import libloader.LibraryLoader

import android.content.Context

import com.example.mvvm.baseNet.NetHelper

object EncodeUtil {
    fun getauthJson(context: Context?, jsonstr: String?, jstr: String?, tokenstr: String?): String {
        // jsonstr may be null. A null context, jstr or tokenstr returns NetHelper.ruitKey without
        // calling native code.
        if (context == null || jstr == null || tokenstr == null) {
            return NetHelper.ruitKey
        }
        val authJson = authJsonJNI(context, jsonstr, jstr, tokenstr)
      // A native result of "error" is returned as is. Any other result keeps only its first 8
      // characters.
      return    if ("error" != authJson) {
            authJson.substring(0, 8)
        } else {
                authJson
        }



    }

    external fun authJsonJNI(
        context: Context?,
        jsonstr: String?,
        jstr: String?,
        tokenstr: String?
    ): String

    /**
     * Tries the system library path first, then LibraryLoader with NetHelper's context. Any failure
     * of the first (a link error too) and an Exception from the second are ignored.
     */
    init {
        try {
            System.loadLibrary("native-lib")
        } catch (e: Throwable) {
            try {
                LibraryLoader.loadNative(NetHelper.getmContext(),
                    "native-lib"
                )
            } catch (e: Exception) {
            }
        }
    }
}
