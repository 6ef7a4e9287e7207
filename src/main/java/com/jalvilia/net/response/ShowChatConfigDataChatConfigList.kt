/*
 * One chat config entry: type code, photo and name, all required strings.
 */
package com.jalvilia.net.response

data class ShowChatConfigDataChatConfigList(
    var chatType: String,
    var photo: String,
    var chatTypeName: String
)
