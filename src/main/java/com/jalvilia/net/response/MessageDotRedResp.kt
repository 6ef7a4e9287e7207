package com.jalvilia.net.response

/**
 * 1 shows the red dot on the message tab or the notice tab.
 */
data class MessageDotRedResp(
    var messageDotRed: Int,
    var noticeDotRed: Int,
)
