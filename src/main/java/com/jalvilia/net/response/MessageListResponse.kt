package com.jalvilia.net.response

/**
 * isread is "0" for unread; jumpto "20" has no target.
 */
data class MessageListResponse(
    var messageid: String?,
    var title: String?,
    var content: String?,
    var photo: String?,
    var isread: String?,
    var createtime: String?,
    var jumpto: String?,
    var jumpurl: String?,
    var extra: String?,
)
