package com.jalvilia.net.response

/**
 * Chat channels offered to subscribers; an empty list hides the chat panel.
 */
data class GetShowChatConfigResp(
    var chatTypeList: MutableList<ShowChatConfigDataChatConfigList>,
)
