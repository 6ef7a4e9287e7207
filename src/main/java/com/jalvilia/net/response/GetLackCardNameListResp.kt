/*
 * Response holding only a list of card name strings, which must be supplied.
 */
package com.jalvilia.net.response

data class GetLackCardNameListResp(
    var lackCardNameList: List<String>
)
