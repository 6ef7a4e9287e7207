/*
 * Turns counts stored in MMKV under "book", "audio" and "playlet" into display labels. Each getter
 * parses the stored string and appends "+" when the count is at least 500. Below 500 it returns an
 * empty string. A missing key reads as "0", and text that does not parse also gives an empty
 * string.
 */
package com.jalvilia.util

import com.example.mvvm.mmkv.MMKVUtils

object BookCountUtil {
    fun getBookCountStr(): String {
        try {
            val count = MMKVUtils.getMapString("book", "0")
            val c = count.toInt()
            // For example, 499 gives "" and 1200 gives "1200+".
            if (c < 500) {
                return ""
            }
            return c.toString() + "+"
        } catch (e: Exception) {
            return ""
        }
    }

    fun getAudioCountStr(): String {
        try {
            val count = MMKVUtils.getMapString("audio", "0")
            val c = count.toInt()
            if (c < 500) {
                return ""
            }
            return c.toString() + "+"
        } catch (e: Exception) {
            return ""
        }
    }

    fun getPlayletCountStr(): String {
        try {
            val count = MMKVUtils.getMapString("playlet", "0")
            val c = count.toInt()
            if (c < 500) {
                return ""
            }
            return c.toString() + "+"
        } catch (e: Exception) {
            return ""
        }
    }
}
