/*
 * Holds one subtitle entry with its ID, text and timing, plus a selection flag that starts false.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class SubtitleInfo (
    /** 字幕ID  */
    var subtitleId:Long,
    /** 字幕内容  */
    var subtitleText: String,

    /** 出现时间间隔  */
    var sequenceNumber: String,

    var isSelect: Boolean = false
) : Serializable
