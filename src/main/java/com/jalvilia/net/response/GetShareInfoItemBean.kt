package com.jalvilia.net.response

/**
 * Extra settings of a share channel: remark and url go with the shared link; tesat and sapp are
 * read only by the Facebook, Twitter and Messenger shares.
 */
data class GetShareInfoItemBean(
    var tesat: String?,
    var sapp: String?,
    var remark: String?,
    var url: String?,
)
