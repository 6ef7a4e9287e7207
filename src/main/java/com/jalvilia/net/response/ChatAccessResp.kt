package com.jalvilia.net.response

/**
 * The chat page to open in the browser.
 */
data class ChatAccessResp(
    var url: String,
)
